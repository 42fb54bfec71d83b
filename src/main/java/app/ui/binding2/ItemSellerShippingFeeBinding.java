/*
 * Binding for item_seller_shipping_fee with a label text and a value text, plus three nullable
 * variables: a String, an Integer and a CharSequence. All three setters are abstract, so a
 * concrete subclass decides how each variable reaches the views. inflate creates the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class ItemSellerShippingFeeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView feeLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView feeValue;
    public String mShippingText;
    public java.lang.Integer mFeeColor;
    /**
     * It is a CharSequence rather than a String, so styled text such as a Spanned value can be
     * passed.
     */
    public java.lang.CharSequence mFeeText;

    public ItemSellerShippingFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView feeLabel
        , com.google.android.material.textview.MaterialTextView feeValue
        , com.google.android.material.textview.MaterialTextView shippingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
    }
    public abstract void setShippingText(@Nullable String ShippingText);
    public abstract void setFeeColor(@Nullable java.lang.Integer FeeColor);
    public abstract void setFeeText(@Nullable java.lang.CharSequence FeeText);

    @NonNull
    public static ItemSellerShippingFeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemSellerShippingFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seller_shipping_fee, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
