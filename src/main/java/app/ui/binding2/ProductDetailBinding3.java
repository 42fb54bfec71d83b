/*
 * Binding base for the product detail screen. It keeps references to the carousel, the countdown
 * timer, the promotion layout, the shipping policy, the variant configs and several text views,
 * which arrive through one long positional constructor. The product view model sits in a protected
 * field read through getProduct.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.productdetail.ProductDetailViewModel;
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer;
import vn.synoren.android.brinonex.ui.widget.ShippingPolicyView;
import vn.synoren.android.brinonex.ui.widget.carousel.AutoCarouselView;
import vn.synoren.android.brinonex.ui.widget.product.ProductVariantConfigsView;

/**
 * Base binding for the product detail screen. setProduct is abstract, and product is the field it
 * can fill.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {
    /**
     * Null until a subclass's setProduct stores a model.
     */
    protected ProductDetailViewModel product;
    public ProductDetailViewModel getProduct() { return product; }
    public final AutoCarouselView carousel;
    public final BrivaTroCountDownTimer brivaTroTimer;
    public final ConstraintLayout promotionView;
    public final ShippingPolicyView shippingPolicy;
    public final AppCompatTextView nameText;
    public final AppCompatTextView finalPriceText;
    public final MaterialTextView statusText;
    public final AppCompatTextView supplierPriceText;
    public final AppCompatTextView discountText;
    public final ProductVariantConfigsView variantConfigs;

    /**
     * Fields are filled by position, not by parameter name: titleText becomes nameText, priceText2
     * becomes finalPriceText, discountText becomes statusText, soldCountText becomes
     * supplierPriceText, footerText becomes discountText, and layout becomes promotionView. Keep
     * this mapping when renaming or reordering arguments.
     */
    public ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, AutoCarouselView carousel, BrivaTroCountDownTimer brivaTroTimer, MaterialTextView originalPriceText, ProductVariantConfigsView variantConfigs, ConstraintLayout layout, ShippingPolicyView shippingPolicy, AppCompatTextView titleText, MaterialTextView priceText, AppCompatTextView priceText2, MaterialTextView discountText, AppCompatTextView soldCountText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.brivaTroTimer = brivaTroTimer;
        this.variantConfigs = variantConfigs;
        this.promotionView = layout;
        this.shippingPolicy = shippingPolicy;
        this.nameText = titleText;
        this.finalPriceText = priceText2;
        this.statusText = discountText;
        this.supplierPriceText = soldCountText;
        this.discountText = footerText;
    }

    public abstract void setProduct(ProductDetailViewModel product);
}
