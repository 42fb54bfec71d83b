/*
 * Concrete binding for a seller quote summary layout with no binding variables, so it locates its
 * views once and never writes to them afterwards. mapBindings fills a 13-slot array: slot 0 holds
 * the root ConstraintLayout and slots 1 to 12 hold the views whose ids idToIndex lists, which the
 * private constructor casts and hands to QuoteBySellerDetailBinding. The dirty-flag methods only
 * track whether the single initial pass has run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class CartSummaryBinding extends QuoteBySellerDetailBinding {

    public CartSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolving the views in a separate constructor lets the array be computed once before the
        // super call, which must come first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idToIndex));
    }

    private CartSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (View) bindings[12]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.tvSellerLabel, 1);
        idToIndex.put(R.id.tvSellerName, 2);
        idToIndex.put(R.id.tvTotalSupplierPriceLabel, 3);
        idToIndex.put(R.id.tvTotalSupplierPrice, 4);
        idToIndex.put(R.id.tvPriceSupportLabel, 5);
        idToIndex.put(R.id.tvPriceSupport, 6);
        idToIndex.put(R.id.quoteDetail, 7);
        idToIndex.put(R.id.tvTotalPriceLabel, 8);
        idToIndex.put(R.id.tvTotalPriceValue, 9);
        idToIndex.put(R.id.tvShippingFeeLabel, 10);
        idToIndex.put(R.id.tvShippingFeeValue, 11);
        idToIndex.put(R.id.topBorderDash, 12);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables exist, so any id is reported as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
