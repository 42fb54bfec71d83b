/*
 * Binds one page of a product image slider. inflate creates item_product_image_slider and
 * setImageModel passes a ProductImageItem2 to the implementing subclass, which fills imageView.
 * getImageModel returns the item last stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.product.image.ProductImageItem2;

public abstract class ImageSliderItemBinding extends ViewDataBinding {
    protected ProductImageItem2 imageModel;
    public ProductImageItem2 getImageModel() { return imageModel; }
    @NonNull
    public final AppCompatImageView imageView;

    public ImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * When attachToRoot is true, the returned binding's root is already attached to root;
     * otherwise the caller must add it.
     */
    @NonNull
    public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageSliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image_slider, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setImageModel(@Nullable ProductImageItem2 imageModel);
}
