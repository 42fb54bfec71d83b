/*
 * Abstract data-binding holder for a selective-promotion list item: it keeps the title, subtitle,
 * price, old price and badge text views, a PromotionBenefitsPresenter variable and a static
 * inflate helper.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.promotion.benefit.PromotionBenefitsPresenter;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;


public abstract class SelectivePromotionsItemBinding extends ViewDataBinding {
    public final MaterialTextView badge;
    public final MaterialTextView oldPrice;
    public final MaterialTextView price;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    /**
     * Public, with its setter left to a concrete subclass.
     */
    public PromotionBenefitsPresenter mPromotion;
    public SelectivePromotionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView title, MaterialTextView subtitle, MaterialTextView price,
        MaterialTextView oldPrice, MaterialTextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.oldPrice = oldPrice;
        this.badge = badge;
    }
    public abstract void setPromotion(PromotionBenefitsPresenter promotion);

    /**
     * Inflates item_selective_promotions using the default binding component. The cast throws if
     * that layout yields a binding of another type, and with attachToRoot false the root only
     * supplies layout parameters.
     */
    public static SelectivePromotionsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (SelectivePromotionsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selective_promotions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
