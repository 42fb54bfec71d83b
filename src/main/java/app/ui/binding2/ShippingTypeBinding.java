/*
 * Binds one seller shipping-fee row from three plain variables, shipping text, fee text and fee
 * colour, with no observed fields. Each setter stores its value, sets its own bit and asks for a
 * rebind. executeBindings then writes the fee text into feeLabel, the shipping text into feeValue,
 * and the colour resolved from the colour resource into feeValue's text colour.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

public class ShippingTypeBinding extends ItemSellerShippingFeeBinding {

    /**
     * Lets mapBindings place the tvShippingType view at slot 3, which becomes the third text view
     * passed to super; its tag is left as it is.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvShippingType, 3);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 shipping text, 0x2 fee colour, 0x4 fee text, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ShippingTypeBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ShippingTypeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 0 means no observed fields, so onFieldChange never has work to do.
        super(component, root, 0, (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        feeLabel.setTag(null);
        feeValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 93, 94 and 18 select the shipping text, fee colour and fee text; any other id
        // returns false.
        if (93 == variableId) {
            setShippingText((String) variable);
        } else if (94 == variableId) {
            setFeeColor((Integer) variable);
        } else if (18 == variableId) {
            setFeeText((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, so the first pass after construction runs all three write blocks.
            mDirtyFlags = 8;
        }
        requestRebind();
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
    public void setFeeColor(Integer feeColor) {
        this.mFeeColor = feeColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setShippingText(String shippingText) {
        this.mShippingText = shippingText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setFeeText(CharSequence feeText) {
        this.mFeeText = feeText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shippingValue = this.mShippingText;
        Integer feeColor = this.mFeeColor;
        int feeColorInt = 0;
        CharSequence feeText = this.mFeeText;

        // Mask 0xa is the colour bit plus the full-rebind bit, so the first pass reaches this
        // lookup even if setFeeColor was never called. A colour resource id is therefore needed
        // before that pass, because an unset value unboxes to 0.
        if ((dirtyFlags & 0xaL) != 0L) {
            // The fee colour variable holds a colour resource id
            int feeColorRes = ViewDataBinding.safeUnbox(feeColor);
            // The resource is resolved against the root view's context, so the colour follows that
            // context's theme.
            feeColorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), feeColorRes);
        }
        // Example: setFeeText alone leaves 0x4, and 0x4 & 0xc is non-zero, so only feeLabel's text
        // is rewritten.
        if ((dirtyFlags & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLabel, feeText);
        }
        // Mask 0x9 pairs the shipping text bit with the full rebind; the text goes to feeValue,
        // whose colour the 0xa block sets.
        if ((dirtyFlags & 0x9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeValue, shippingValue);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.feeValue.setTextColor(feeColorInt);
        }
    }
}
