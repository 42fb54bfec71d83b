/*
 * Abstract binding for the cart product row layout item_cart_product, holding eleven views and a
 * ProductItemPresenter variable. inflate builds the concrete subclass through
 * ViewDataBinding.inflateInternal using the default binding component, and the constructor only
 * stores the view references it receives. The presenter is supplied through the abstract
 * setViewModel and read back through getViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.cart.productlist.ProductItemPresenter;
import vn.synoren.android.brinonex.ui.widget.promotion.PromotionBenefitsView;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public abstract class CartProductBinding extends ViewDataBinding {
    /**
     * attachToParent is forwarded as is: true adds the inflated root to container, false only uses
     * container for layout parameters; the cast holds because inflateInternal returns the binding
     * generated for this layout.
     */
    public static CartProductBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (CartProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_product, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Views arrive already resolved and cast by the concrete subclass, so their order here must
     * match the order that subclass passes them in.
     */
    public CartProductBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , PromotionBenefitsView benefitsView
                                   , AppCompatImageView logoImage
                                   , AppCompatImageView arrowImage
                                   , AppCompatTextView nameText
                                   , AppCompatTextView priceText
                                   , AppCompatTextView supplierText
                                   , AppCompatTextView quantityText
                                   , MaterialTextView totalText
                                   , QuantityItem quantityItem
                                   , View divider
                                   , MaterialTextView subtotalText
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.benefitsView = benefitsView;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.supplierText = supplierText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.quantityItem = quantityItem;
        this.divider = divider;
        this.subtotalText = subtotalText;
    }
    public final PromotionBenefitsView benefitsView;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView supplierText;
    public final AppCompatTextView quantityText;
    public final MaterialTextView totalText;
    public final QuantityItem quantityItem;
    public final View divider;
    public final MaterialTextView subtotalText;
    /**
     * Protected so the concrete subclass's setViewModel can write it; getViewModel returns null
     * until a presenter is set.
     */
    protected ProductItemPresenter viewModel;
    public ProductItemPresenter getViewModel() { return viewModel; }

    public abstract void setViewModel(ProductItemPresenter viewModel);
}
