/*
 * Concrete binding for a layout with several root views, holding an icon, a title and a subtitle
 * through its superclass. It has no variables or expressions. After the constructor maps and
 * untags the views, each binding pass only clears the single dirty bit, and setVariable stores
 * nothing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class IconTextBinding extends StickyProductBinding {

    public long dirtyFlags = -1L;

    public IconTextBinding(final androidx.databinding.DataBindingComponent component, final View[] views) {
        // The View[] form maps three bindings across all root views; index 0 is the icon, 2 the
        // title and 1 the subtitle.
        this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, null));
    }

    private IconTextBinding(final androidx.databinding.DataBindingComponent component, final View[] views, final Object[] bindings) {
        super(component, views[0], 0, (AppCompatImageView) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags each root view with this binding, since there is no single root to tag.
        this.setRootTag(views);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Returns true for every id without reading the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
