/*
 * Binding base for one promotion row in the order summary, holding a rounded label, an image and
 * the PromotionInSellerLiveData it shows.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.promotion.benefit.PromotionInSellerLiveData;
import vn.synoren.android.roundedbgtextview.RoundedBgTextView;

public abstract class ItemPromotionOrderSummaryBinding extends ViewDataBinding {
    /**
     * Public, so callers can read it directly; the subclass's setOrder is where it gets assigned.
     */
    public PromotionInSellerLiveData mOrder;
    public final RoundedBgTextView roundedText;
    public final AppCompatImageView promotionImage;
    public ItemPromotionOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedBgTextView roundedText, AppCompatImageView promotionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedText = roundedText;
        this.promotionImage = promotionImage;
    }
    public abstract void setOrder(PromotionInSellerLiveData order);

    /**
     * Inflates item_promotion_order_sumary_view with the default binding component. When
     * attachToRoot is true the view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ItemPromotionOrderSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPromotionOrderSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_promotion_order_sumary_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
