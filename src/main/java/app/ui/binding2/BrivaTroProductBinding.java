/*
 * Declares the typed view holder for a flash-deal product item: an image, a name, a sale price, a
 * supplier price and a discount text, plus a selected flag and a ProductClick value that a
 * subclass binds. Callers inflate it, then pass values through setSelected and setProduct.
 * getSelected and getProduct only read the protected fields that the subclass's setters fill.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.brivatro.ProductClick;

public abstract class BrivaTroProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView salePriceText;
    @NonNull
    public final MaterialTextView supplierPriceText;
    @NonNull
    public final MaterialTextView discountText;
    @Bindable
    protected Boolean selected;
    public Boolean getSelected() { return selected; }
    /**
     * Holds the product value and is read back through getProduct, despite the field name.
     */
    @Bindable
    protected ProductClick viewModel;
    public ProductClick getProduct() { return viewModel; }

    public BrivaTroProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , MaterialTextView nameText
        , MaterialTextView priceText
        , MaterialTextView oldPriceText
        , MaterialTextView discountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Constructor arguments are renamed here: imageView fills productImage, priceText fills
        // salePriceText and oldPriceText fills supplierPriceText. A subclass must pass the views
        // in that parameter order.
        this.productImage = imageView;
        this.nameText = nameText;
        this.salePriceText = priceText;
        this.supplierPriceText = oldPriceText;
        this.discountText = discountText;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setProduct(@Nullable ProductClick product);
    @NonNull
    public static BrivaTroProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BrivaTroProductBinding>inflateInternal(inflater, R.layout.item_flash_deal_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
