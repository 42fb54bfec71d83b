/*
 * Binds a warehouse row: an icon and three text views inside a ConstraintLayout. It declares no
 * variables, so its only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears. mapBindings finds the views once through the id table in the static block and hands them
 * to the TextImageBinding constructor. setVariable accepts any id without storing it, and
 * onFieldChange never marks the binding dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public class IconWarehouseBinding extends TextImageBinding {

    /**
     * Maps each view id to its slot in the bindings array: icon 1, warehouse 2, change 3, warning
     * 4. Slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.warehouse, 2);
        sViewsWithIds.put(R.id.change, 3);
        sViewsWithIds.put(R.id.warning, 4);
    }

    public IconWarehouseBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private IconWarehouseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in a different order from the slots: change (3), icon
        // (1), warehouse (2), then warning (4).
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library retrieve this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag completes the bind.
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
