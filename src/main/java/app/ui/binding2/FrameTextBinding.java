/*
 * Binds a section spread over several roots: a FrameLayout, a divider and two Material text views,
 * with no variables of its own. Its only bound value is the drawable tint of titleView.
 * invalidateAll sets bit 0x1, and the next executeBindings sees that bit and applies the neutral
 * color resource. So the tint is reapplied after every invalidateAll and at no other time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class FrameTextBinding extends BaseSectionBinding  {

    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order in the bindings array is not the parameter order: the container is slot 3
        // and subtitleView is slot 0.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.sectionContainer.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work. An
            // invalidateAll that arrives during the pass therefore sets a fresh bit instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            app.ui.binding.TextViewKt.setDrawableTint(this.titleView, getColorFromResource(this.titleView, com.lifeisblue.R.color.predefined_ui_neutral));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
