/*
 * Binds a layout whose root view is itself the RecyclerView. Mapping one slot yields the root at
 * slot 0, which goes to the parent as recyclerView and also carries this binding's tag.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBinding extends RecyclerBinding  {
    public long dirtyFlags = -1L;

    public RecyclerOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    
        // Slot 0 of the mapped array is always the root, so the cast requires the layout's root to
        // be a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
);
        // Clears the mapping tag before the same view is tagged with this binding under the
        // dataBinding key.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    
}
    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the mask ends the pending state set by invalidateAll.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
