/*
 * Holds an icon and a text spread over several root views, with no variables; a pass only clears
 * the dirty flag that invalidateAll set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ImageTextBinding2 extends LoginButtonBinding {

    public long mDirtyFlags = -1L;

    public ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the icon and slot 1 the text; the first root serves as the binding root, and
        // no fields are observed.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[0], (MaterialTextView) bindings[1]);

        this.iconView.setTag(null);
        this.loginText.setTag(null);

        // Tags every root with this binding so it can be found from any of them.
        setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flag is the whole pass and makes hasPendingBindings
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the requested pass runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // This layout declares no variables, so every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
