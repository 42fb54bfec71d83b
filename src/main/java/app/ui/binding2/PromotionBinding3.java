/*
 * Inflates a promotion row whose label, coupon code, value and guideline views are located by id
 * and handed to the base class. It has no variables, observers or bound values. executeBindings
 * only clears the dirty flag, so each pass writes nothing to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class PromotionBinding3 extends QuoteSellerItemBinding {
    public final ConstraintLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public PromotionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Binds the views found once in the layout.
    private PromotionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots; the views at slots 1 to 4 come from sViewsWithIds.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit; hasPendingBindings stays true until executeBindings clears
            // it.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, under the same lock the other methods use.
            dirtyFlags = 0;
        }
    }

    static {
        // All four child views are found by id, so only the root is reached as a tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPromotionLabel, 1);
        sViewsWithIds.put(R.id.tvCouponCode, 2);
        sViewsWithIds.put(R.id.tvPromotionValue, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
}
