/*
 * Binds a three-view loading layout (progress bar, icon, label) over several root views. It has no
 * variables or observed fields, so a binding pass only clears the single bit that invalidateAll
 * sets.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

public class LoadingBinding extends LayoutBrivaTroProgressBarBinding {

    public long mDirtyFlags = -1L;

    public LoadingBinding(androidx.databinding.DataBindingComponent component, View[] roots) {
        this(component, roots, mapBindings(component, roots, 3, null, null));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent component, View[] roots, Object[] bindings) {
        // The slots are not in declaration order: slot 1 is the icon, slot 0 the progress bar and
        // slot 2 the label.
        super(component, roots[0], 0, (AppCompatImageView) bindings[1],
                (ContentLoadingProgressBar) bindings[0],
                (AppCompatTextView) bindings[2]);
        iconView.setTag(null);
        progressBar.setTag(null);
        labelView.setTag(null);
        // setRootTag links every root view to this binding, and invalidateAll then replaces the -1
        // start flags with bit 1.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
