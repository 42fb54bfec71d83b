/*
 * Declares the typed view holder for an order coupon item with one image and seven text views,
 * plus an availability flag and a CouponPromotionItem that a subclass binds. Callers inflate it,
 * then call setAvailable and setItem. Those setters are abstract, so the subclass decides which
 * public field each one fills; both fields start null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.promotion.benefit.CouponPromotionItem;

public abstract class CouponItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView couponImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialTextView availabilityText;
    @NonNull
    public final MaterialTextView captionText;
    /**
     * Boxed and public, so it starts null rather than false.
     */
    @Bindable
    public Boolean isAvailable;
    @Bindable
    public CouponPromotionItem itemState;

    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView couponImage
        , MaterialTextView titleText
        , MaterialTextView valueText
        , MaterialTextView labelText
        , MaterialTextView nameText
        , MaterialTextView discountText
        , MaterialTextView availabilityText
        , MaterialTextView captionText
        , ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImage = couponImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.nameText = nameText;
        this.discountText = discountText;
        this.availabilityText = availabilityText;
        this.captionText = captionText;
    }
    public abstract void setAvailable(@Nullable Boolean available);
    public abstract void setItem(@Nullable CouponPromotionItem item);
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_coupon through the data binding inflater with the default component
        // and returns the result typed as this class. attachToRoot decides whether the new view is
        // added to root, or whether root only lends layout parameters.
        return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_order_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
