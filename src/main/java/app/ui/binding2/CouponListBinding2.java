package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.PromotionBinding;
import app.ui.binding.RecyclerViewBindingKt;

/**
 * Dirty bits: 0x1 is slot 0, 0x2 is slot 1, 0x4 marks a new model and 0x8 a full rebind. It is
 * built over several root views, and the first goes to the base class.
 */
public class CouponListBinding2 extends PromotionListBinding {

    public long mDirtyFlags = -1L;
    public final MaterialTextView mCouponText;
    public final View mDivider;

    public CouponListBinding2(y.l.f bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.a(bindingComponent, roots, 3, null, null));
    }

    private CouponListBinding2(y.l.f bindingComponent, View[] roots, Object[] bindings) {
        // The coupon text takes slot 0, the divider slot 1 and the list slot 2, all from layout
        // tags.
        super(bindingComponent, roots[0], 2, (RecyclerView) bindings[2]);

        this.mCouponText = (MaterialTextView) bindings[0];
        this.mCouponText.setTag(null);
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        this.recyclerView_.setTag(null);

        a(roots);
        this.e();
    }

    @Override
    public void e() {
        synchronized (this) {
            // 8 is the full-rebind bit, present in both masks below.
            this.mDirtyFlags = 8L;
        }
        this.f();
    }

    // 17 is the id of the bound model variable.
    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setModel((PromotionBinding) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(PromotionBinding model) {
        this.model = model;
        synchronized (this) {
            // 0x4 is in both masks, so a new model refreshes both the text and the list.
            this.mDirtyFlags |= 0x4L;
        }
        this.b(17);
        super.f();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to bit 0x1 and 1 maps to bit 0x2. Other ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            y.p.f0_2 liveData = (y.p.f0_2) object;
            return onChangeViewModelCount(fieldId);
        }
        y.p.f0_2 liveData = (y.p.f0_2) object;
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
    public void a() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PromotionBinding model = this.model;
        String coupon;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd = 0x8 | 0x4 | 0x1, so the text is rebuilt on a rebind, a new model or a slot 0
            // change.
            if ((dirtyFlags & 0xdL) != 0L) {
                this.a(0, null);
                coupon = this.mCouponText.getResources().getString(R.string.product_detail_coupon_list, new Object[]{null});
            } else {
                coupon = null;
            }
            // 0xe = 0x8 | 0x4 | 0x2, so the list is refreshed the same way for slot 1.
            if ((dirtyFlags & 0xeL) != 0L) {
                this.a(1, null);
            }
        } else {
            coupon = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            x.a.a.a.a.a(this.mCouponText, coupon);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            RecyclerViewBindingKt.setItemsLimited(this.recyclerView_, null, null);
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
