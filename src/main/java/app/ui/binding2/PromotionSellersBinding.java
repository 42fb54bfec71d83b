/*
 * Binds a merged layout with several root views and no variables or observed fields. The
 * constructor maps the views into a 9-slot array, hands them to the superclass and tags every
 * root. executeBindings only clears the pending flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerHorizontalItemView;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerItemView;

public class PromotionSellersBinding  extends LayoutPromotionsSellerBinding  {

    /**
     * Lets mapBindings find six views by id and put them in slots 3 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_seller_1, 3);
        sViewsWithIds.put(R.id.ivPlus1, 4);
        sViewsWithIds.put(R.id.promotion_seller_2, 5);
        sViewsWithIds.put(R.id.ivPlus2, 6);
        sViewsWithIds.put(R.id.promotion_seller_3, 7);
        sViewsWithIds.put(R.id.tvMorePromotion, 8);
    }

    public PromotionSellersBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
    }

    private PromotionSellersBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The view in roots[0] is passed as the root, and 0 declares that no observable is
        // tracked.
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (PromotionSellerHorizontalItemView) bindings[1]
                , (PromotionSellerItemView) bindings[3], (PromotionSellerItemView) bindings[5], (PromotionSellerItemView) bindings[7], (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[0]);
        this.root.setTag(null);
        this.footerText.setTag(null);
        this.moreText.setTag(null);
        // Stores this binding on each of the root views, not only on the first.
        setRootTag(roots);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that one pass is pending; executeBindings reads no
                // bits.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is ignored.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass consists only of clearing the flags, which makes
            // hasPendingBindings false again.
            this.dirtyFlags = 0L;
        }
    }
}
