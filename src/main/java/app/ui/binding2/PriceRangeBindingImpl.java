/*
 * Connects the price filter layout to its binding. The constructor maps the root and four
 * id-tagged views into slots, hands them to the PriceFilterBinding base, then marks the binding
 * dirty. The binding defines no variables and no observed fields, so its rebind pass only clears
 * the dirty bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class PriceRangeBindingImpl extends PriceFilterBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.price_from, 2);
        sViewsWithIds.put(R.id.price_to, 3);
        sViewsWithIds.put(R.id.price_range_bar, 4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;

    public PriceRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PriceRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are not in slot order. price_from (slot 2), the range bar (slot 4),
        // price_to (slot 3) and the title (slot 1) are passed in the order the base constructor
        // declares them.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (RangeBar) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single invalidate bit 0x1 and schedules the
        // first pass.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
