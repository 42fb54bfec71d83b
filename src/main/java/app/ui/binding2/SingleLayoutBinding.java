/*
 * Binds a layout whose only mapped view is a root LinearLayout, with no variables or observed
 * fields, so dirtyFlags only records whether an invalidation is still pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleLayoutBinding extends LinearContainerBinding {
    public long dirtyFlags;

    public SingleLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(
            bindingComponent,
            root,
            0,
            (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // -1 until invalidateAll below sets 1 and requests the first bind.
        dirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id, so every variable counts as accepted and is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so no change is ever handled.
        return false;
    }
}
