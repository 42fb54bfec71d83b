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

/**
 * Abstract base for an order coupon row. It holds eight views plus the bindable selection state
 * and CouponPromotionItem, which a subclass binds.
 */
public abstract class CouponItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView quantityText;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final MaterialTextView discountText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView expiryText;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public CouponPromotionItem mViewModel;

    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , MaterialTextView titleText
        , MaterialTextView priceText
        , MaterialTextView quantityText
        , MaterialTextView totalText
        , MaterialTextView discountText
        , MaterialTextView statusText
        , MaterialTextView expiryText
        , ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.statusText = statusText;
        this.expiryText = expiryText;
    }
    /**
     * Both setters accept null; the subclass decides what an empty value shows.
     */
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setViewModel(@Nullable CouponPromotionItem viewModel);
    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_order_coupon with the default binding component. root may be null, and
        // attachToRoot decides whether the view is added to it.
        return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_order_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
