/*
 * Abstract binding for the product grid cell layout item_grid_product, holding the cell's eight
 * views and a ProductGridItemModel variable. inflate creates the concrete subclass through
 * ViewDataBinding.inflateInternal with the default binding component; the constructor only stores
 * the views, and the model is written by the subclass's setViewModel and read through
 * getViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.orderinfo.config.ProductGridItemModel;

public abstract class GridProductBinding extends ViewDataBinding {
    public static GridProductBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // With attachToParent false, container only supplies layout parameters and the caller adds
        // the view itself.
        return (GridProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_product, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Parameter order must match the order the concrete subclass passes its resolved views, since
     * each is assigned positionally to the field of the same role.
     */
    public GridProductBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , ConstraintLayout rootLayout
                                   , AppCompatImageView productImage
                                   , AppCompatImageView badgeImage
                                   , MaterialTextView nameText
                                   , MaterialTextView priceText
                                   , MaterialTextView oldPriceText
                                   , MaterialTextView discountText
                                   , MaterialTextView ratingText
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
    }
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView productImage;
    public final AppCompatImageView badgeImage;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;
    public final MaterialTextView oldPriceText;
    public final MaterialTextView discountText;
    public final MaterialTextView ratingText;
    /**
     * Null until setViewModel runs; protected so only the subclass setter writes it.
     */
    protected ProductGridItemModel viewModel;
    public ProductGridItemModel getViewModel() { return viewModel; }

    public abstract void setViewModel(ProductGridItemModel viewModel);
}
