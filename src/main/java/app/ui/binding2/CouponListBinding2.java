/*
 * Binds a coupon caption, a divider and a list that span several root views. setModel stores the
 * model in the handler field and marks bit 0x4. executeBindings clears the flags and, by mask,
 * rewrites the caption and the list. Observed fields 0 and 1 report through onFieldChange as bits
 * 0x1 and 0x2, and bit 0x8 forces a full refresh.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionUtils;
import app.ui.binding.RecyclerViewBindingKt;

public class CouponListBinding2 extends PromotionListBinding {

    public long mDirtyFlags = -1L;
    public final MaterialTextView mCouponText;
    public final View mDivider;

    public CouponListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }

    private CouponListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root. Slot 0 is the caption, slot 1 the divider
        // and slot 2 the list, and the 2 is the number of observed fields.
        super(bindingComponent, roots[0], 2, (RecyclerView) bindings[2]);

        this.mCouponText = (MaterialTextView) bindings[0];
        this.mCouponText.setTag(null);
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        this.recyclerView.setTag(null);

        // Tags every root, not only the first one, with this binding.
        setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 lies in both masks 0xd and 0xe, so a full refresh redraws the caption and the
        // list.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    // 17 is the id of the bound model variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setModel((PromotionUtils) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PromotionUtils model) {
        this.handler = model;
        // Bit 0x4 lies in both masks, so any model change refreshes the caption and the list
        // alike.
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field 0 sets bit 0x1 and field 1 sets bit 0x2; other local fields return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            return onChangeViewModelCount(fieldId);
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelCoupons(fieldId);
    }

    public final boolean onChangeViewModelCoupons(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock keeps any change made during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromotionUtils model = this.handler;
        String coupon;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Example: flags 0x2 match only 0xe, so only the list is redone, while 0x1 matches
            // only 0xd, so only the caption is redone.
            if ((dirtyFlags & 0xdL) != 0L) {
                // Registering null for field 0 drops any earlier observation in that slot, so no
                // later change from it reaches onFieldChange. The caption is the coupon-list
                // string resource formatted with one null argument.
                this.updateLiveDataRegistration(0, null);
                coupon = this.mCouponText.getResources().getString(R.string.product_detail_coupon_list, new Object[]{null});
            } else {
                coupon = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                // Field 1 is likewise registered as null, so nothing is observed in that slot
                // after this pass.
                this.updateLiveDataRegistration(1, null);
            }
        } else {
            coupon = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCouponText, coupon);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The list receives null for both arguments of setItemsLimited whenever the model,
            // field 1 or a full refresh is dirty.
            RecyclerViewBindingKt.setItemsLimited(this.recyclerView, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
