/*
 * Abstract binding for a product list row with an image, name, price and discount texts, a
 * QuantityItem view and an add button, driven by a CartItemModel and a click listener. inflate
 * builds the row from item_list_product. A concrete subclass's setItemModel and setClickListener
 * receive the data, and getItemModel and getClickListener read back the public fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.product.cell.CartItemModel;

public abstract class ItemListProductBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem quantityView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountView;
    /**
     * Both variables are public and mutable; the getters return the fields as they stand, which
     * are null until something assigns them.
     */
    public CartItemModel mItemModel;
    public android.view.View.OnClickListener mClickListener;
    public CartItemModel getItemModel() { return mItemModel; }
    public android.view.View.OnClickListener getClickListener() { return mClickListener; }

    public ItemListProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.appcompat.widget.AppCompatButton addButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem quantityView
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView discountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.imageView = imageView;
        this.quantityView = quantityView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.discountView = discountView;
    }
    /**
     * These are abstract, so the subclass for this layout decides how the model and the listener
     * reach the views.
     */
    public abstract void setItemModel(@Nullable CartItemModel ItemModel);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @NonNull
    public static ItemListProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the view tree from item_list_product with the default component
        // and attaches it to root only when attachToRoot is true; the cast assumes the layout's
        // binding extends this type.
        return (ItemListProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
