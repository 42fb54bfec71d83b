/*
 * Binding for item_product_image_fullscreen, holding a single PhotoView, which supports pinch
 * zoom, and a ProductImageItemState variable. inflate creates it, and setImageModel, which a
 * concrete subclass implements, supplies the state.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.product.image.ProductImageItemState;

public abstract class ItemProductImageFullscreenBinding extends ViewDataBinding {
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    /**
     * Public and nullable; it starts as null until a state is stored.
     */
    public ProductImageItemState mImageModel;

    public ItemProductImageFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
    public abstract void setImageModel(@Nullable ProductImageItemState ImageModel);

    @NonNull
    public static ItemProductImageFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the inflated layout's binding extends this type.
        return (ItemProductImageFullscreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_image_fullscreen, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
