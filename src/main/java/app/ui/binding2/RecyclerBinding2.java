/*
 * Binds a layout whose root view is itself a RecyclerView, with no variables. mapBindings is asked
 * for one slot, so the RecyclerView is both slot 0 and the root. Beyond that, the class only
 * tracks dirty bits, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends ListBinding {

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        // The root's plain tag is cleared, and the binding is stored under the separate
        // dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
