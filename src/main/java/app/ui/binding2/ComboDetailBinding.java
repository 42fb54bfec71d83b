/*
 * Abstract binding for the item_combo_detail_main layout, holding a promotion benefits view, an
 * icon and four text views, with a ConvertedProduct combo model stored by the subclass's
 * setComboModel. Callers get an instance through inflate, which uses the default binding
 * component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.cart.summary.ConvertedProduct;

public abstract class ComboDetailBinding extends ViewDataBinding {

  public final vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView benefitsView;
  public final androidx.appcompat.widget.AppCompatTextView discountText;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  public final androidx.appcompat.widget.AppCompatTextView oldPriceText;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  protected ConvertedProduct comboModel;
  public ConvertedProduct getComboModel() { return comboModel; }
  /**
   * Text-view parameters are not in field order. After the benefits view and the icon, the text
   * views map as nameText, oldPriceText, priceText and discountText, so swapping arguments would
   * put values into the wrong views.
   */
  public ComboDetailBinding(Object component,
      View root,
      int id,
      vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView promotionBenefitsView,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView4
      ) {
    super(component, root, id);
    this.benefitsView = promotionBenefitsView;
    this.iconView = appCompatImageView;
    this.nameText = appCompatTextView3;
    this.oldPriceText = appCompatTextView;
    this.priceText = appCompatTextView2;
    this.discountText = appCompatTextView4;
  }

  public static ComboDetailBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed straight through, so with true the inflated root is added to
    // parent.
    return (ComboDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_detail_main, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  
  public abstract void setComboModel(ConvertedProduct ComboModel);

  
}
