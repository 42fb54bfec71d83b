/*
 * Binds one product image item layout to a ProductImageItem through the abstract setViewModel,
 * keeping a reference to its image view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.pagination.product.ProductImageItem;

public abstract class ProductImageItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    /**
     * Null until setViewModel runs; the getter returns the field as it stands.
     */
    protected ProductImageItem viewModel;

    public ProductImageItem getViewModel() { return viewModel; }

    public ProductImageItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.image = appCompatImageView;
    }

    public static ProductImageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The z flag only attaches the view when viewGroup is non-null. The cast throws
        // ClassCastException if the layout yields another binding type.
        return (ProductImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_product_image, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ProductImageItem vM);
}
