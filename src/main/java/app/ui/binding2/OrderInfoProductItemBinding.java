/*
 * Base data-binding class for one product row in the order info. It exposes the product image,
 * name, SKU, price, quantity, old price, discount, badge and note views, a divider and a
 * PromotionBenefitsView, all fixed at construction. The row's data arrives as a ProductItemWrapper
 * through the abstract setViewModel, which subclasses implement, and getViewModel returns what was
 * last stored. Callers create the binding through the static inflate.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;

import app.orderinfo.item.ProductItemWrapper;

public abstract class OrderInfoProductItemBinding extends ViewDataBinding {
  public final AppCompatImageView productImage;

  public final AppCompatTextView productName;

  public final AppCompatTextView productSku;

  public final AppCompatTextView productPrice;

  public final AppCompatTextView productQuantity;

  public final AppCompatTextView productOldPrice;

  public final AppCompatTextView productDiscount;

  public final MaterialTextView productBadge;

  public final View divider;

  public final PromotionBenefitsView promotionBenefits;

  public final MaterialTextView productNote;

  /**
   * The field is protected, so only this class hierarchy writes it; outside code reads it through
   * getViewModel and writes it through setViewModel.
   */
  protected ProductItemWrapper viewModel;

  public ProductItemWrapper getViewModel() { return viewModel; }

  public OrderInfoProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, AppCompatTextView productName, AppCompatTextView productSku,
      AppCompatTextView productPrice, AppCompatTextView productQuantity,
      AppCompatTextView productOldPrice, AppCompatTextView productDiscount,
      MaterialTextView productBadge, View divider, PromotionBenefitsView promotionBenefits,
      MaterialTextView productNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
    this.productSku = productSku;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productOldPrice = productOldPrice;
    this.productDiscount = productDiscount;
    this.productBadge = productBadge;
    this.divider = divider;
    this.promotionBenefits = promotionBenefits;
    this.productNote = productNote;
  }

  public abstract void setViewModel(ProductItemWrapper viewModel);

  /**
   * Inflates R.layout.item_order_info_product with the default binding component. root supplies
   * the layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  public static OrderInfoProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_info_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
