/*
 * Holds three text views for price, old price and discount, with a public bindable
 * CouponPromotionItem field. A subclass implements the binding steps that ViewDataBinding leaves
 * abstract.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.promotion.benefit.CouponPromotionItem;

public abstract class PriceLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView oldPriceText;

  @Bindable
  public CouponPromotionItem viewModel;

  @NonNull
  public final MaterialTextView discountText;
  /**
   * All three views share one type, so only the argument order tells them apart. Callers must pass
   * them as price, old price, then discount.
   */
  public PriceLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialTextView priceText,
      MaterialTextView oldPriceText,
      MaterialTextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
  }

}
