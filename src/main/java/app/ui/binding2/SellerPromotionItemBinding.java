/*
 * Binds the seller promotion detail item layout to a PromotionInSellerLiveData through the
 * abstract setViewModel, keeping a reference to its image view. Items come from inflate.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.promotion.benefit.PromotionInSellerLiveData;

public abstract class SellerPromotionItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    /**
     * Null until setViewModel runs; the getter returns the field as it stands.
     */
    protected PromotionInSellerLiveData viewModel;

    public PromotionInSellerLiveData getViewModel() { return viewModel; }

    public SellerPromotionItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.image = appCompatImageView;
    }

    public static SellerPromotionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The cast throws ClassCastException if the layout yields another binding type.
        return (SellerPromotionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_seller_promotion_detail, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PromotionInSellerLiveData vM);
}
