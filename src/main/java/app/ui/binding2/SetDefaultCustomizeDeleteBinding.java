/*
 * Binds a ConstraintLayout row with three text views for set default, customize and delete
 * actions. The binding holds no variables: invalidateAll sets one dirty bit, executeBindings
 * clears it and hasPendingBindings reports it. mapBindings finds the views once through the id
 * table in the static block and passes them to the ThreeTextBinding3 constructor. setVariable
 * accepts any id, and onFieldChange never marks the binding dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class SetDefaultCustomizeDeleteBinding extends ThreeTextBinding3 {

    /**
     * Slots: set default 1, customize 2, delete 3. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSetDefault, 1);
        sViewsWithIds.put(R.id.tvCustomize, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
    }

    public SetDefaultCustomizeDeleteBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private SetDefaultCustomizeDeleteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in a different order from the slots: customize (2),
        // delete (3), then set default (1).
        super(bindingComponent, view, 0, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so clearing the flag finishes the bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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

}
