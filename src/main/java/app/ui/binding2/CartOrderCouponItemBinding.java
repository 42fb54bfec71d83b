/*
 * Base data-binding class for a cart order-coupon row. It exposes the remove button, icon,
 * divider, title and description views captured at construction, and keeps the OrderCouponBinding
 * set through the abstract setViewModel. Subclasses supply that setter, so how the model reaches
 * the views is decided there. A static inflate builds the binding from its layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.productlist.OrderCouponBinding;

public abstract class CartOrderCouponItemBinding extends ViewDataBinding {
  public final AppCompatImageButton removeButton;

  public final AppCompatImageView couponIcon;

  public final View divider;

  public final MaterialTextView couponTitle;

  public final MaterialTextView couponDescription;

  /**
   * Only subclasses write this field, since the setter here is abstract. getViewModel returns
   * whatever was last stored, or null before that.
   */
  protected OrderCouponBinding viewModel;

  public OrderCouponBinding getViewModel() { return viewModel; }

  public CartOrderCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton removeButton, AppCompatImageView couponIcon, View divider,
      MaterialTextView couponTitle, MaterialTextView couponDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.couponIcon = couponIcon;
    this.divider = divider;
    this.couponTitle = couponTitle;
    this.couponDescription = couponDescription;
  }

  public abstract void setViewModel(OrderCouponBinding viewModel);

  public static CartOrderCouponItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_order_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
