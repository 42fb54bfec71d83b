/*
 * Binds a layout whose only tagged view is a RecyclerView. With no variables, the dirty flag is
 * the only state: invalidateAll sets it to 1 and executeBindings resets it to 0. setVariable and
 * onFieldChange never change anything.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding3 extends RecyclerListBinding {

    public long dirtyFlags = -1L;

    public RecyclerBinding3(DataBindingComponent bindingComponent, View view) {
        // One slot is filled without an id table. Slot 0 must be the RecyclerView, or the cast
        // throws.
        super(bindingComponent, view, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.list.setTag(null);
        // Stores this binding on the root view so the library can find it again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, the bind only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
