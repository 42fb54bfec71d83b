/*
 * Abstract binding base for a cart seller-summary row. It holds the row's views, an included
 * PromotionWarningItemBinding and a SellerItemBinder slot. A static inflate builds the concrete
 * binding from item_cart_seller_summary, and subclasses implement setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.productlist.SellerItemBinder;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionSellerView;

public abstract class SellerSummaryBinding extends ViewDataBinding {
  /**
   * mViewModel is public, but this class never writes to it; how a binder is stored is left to the
   * subclass's setViewModel.
   */
  public app.cart.productlist.SellerItemBinder mViewModel;

  /**
   * Every view field here is marked nullable, so callers must null-check a view before using it.
   */
  @Nullable
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @Nullable
  public final PromotionSellerView sellerView;

  @Nullable
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @Nullable
  public final View divider;

  @Nullable
  public final app.ui.binding2.PromotionWarningItemBinding seller;

  @Nullable
  public final View separator;

  @Nullable
  public final MaterialTextView priceText;

  @Nullable
  public final MaterialTextView nameText;

  @Nullable
  public final MaterialTextView ratingText;

  public SellerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, PromotionSellerView sellerView,
      ConstraintLayout layout, View divider, app.ui.binding2.PromotionWarningItemBinding seller,
      View separator, MaterialTextView priceText, MaterialTextView nameText,
       MaterialTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sellerView = sellerView;
    this.layout = layout;
    this.divider = divider;
    this.seller = seller;
    // setContainedBinding links the included seller binding to this one so that its rebind
    // requests go through this binding; it follows the assignment because it is given the field.
    setContainedBinding(this.seller);
    this.separator = separator;
    this.priceText = priceText;
    this.nameText = nameText;
    this.ratingText = ratingText;
  }

  /**
   * root may be null. As with LayoutInflater, the row is added to root only when attachToRoot is
   * true.
   */
  public static app.ui.binding2.SellerSummaryBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_cart_seller_summary through androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast needs that layout to yield a
    // SellerSummaryBinding.
    return (app.ui.binding2.SellerSummaryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_seller_summary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: the concrete binding for item_cart_seller_summary defines how the SellerItemBinder
   * is applied to the views.
   */
  public abstract void setViewModel(@Nullable app.cart.productlist.SellerItemBinder viewModel);
}
