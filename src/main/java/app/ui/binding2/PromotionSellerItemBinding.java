/*
 * Abstract binding for the horizontal seller promotion item layout. It exposes a badge, an icon
 * and four text views (title, price, old price and discount), and holds a
 * PromotionInSellerLiveData model that the subclass sets. inflate builds it from the layout with
 * the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.promotion.benefit.PromotionInSellerLiveData;

public abstract class PromotionSellerItemBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  /**
   * Null until setPromotionModel is called; the getter just returns the stored reference.
   */
  protected PromotionInSellerLiveData promotionModel;
  public PromotionInSellerLiveData getPromotionModel() { return promotionModel; }
  public final com.google.android.material.textview.MaterialTextView oldPriceText;
  public final com.google.android.material.textview.MaterialTextView priceText;
  public final com.google.android.material.textview.MaterialTextView discountText;
  public final com.google.android.material.textview.MaterialTextView titleText;
  /**
   * The first image argument becomes iconView and the second badgeIcon. The text arguments map in
   * order to titleText, priceText, oldPriceText and discountText, so callers must follow parameter
   * order, not field order.
   */
  public PromotionSellerItemBinding(Object component,
      View root,
      int id,
      AppCompatImageView appCompatImageView,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
      com.google.android.material.textview.MaterialTextView textView4,
      com.google.android.material.textview.MaterialTextView textView,
      com.google.android.material.textview.MaterialTextView textView5,
      com.google.android.material.textview.MaterialTextView textView3
      ) {
    super(component, root, id);
    this.badgeIcon = appCompatImageView2;
    this.iconView = appCompatImageView;
    this.discountText = textView3;
    this.oldPriceText = textView5;
    this.priceText = textView;
    this.titleText = textView4;
  }

  public static PromotionSellerItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    return (PromotionSellerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_seller_horizontal_item, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  
  public abstract void setPromotionModel(PromotionInSellerLiveData PromotionModel);

  
}
