/*
 * Binding for layout_order_product_images with three AppCompatImageView fields, two named for
 * multiple images and one for a single image. Only the argument order in the constructor fixes
 * which view fills which field, because its parameter names do not match the fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class LayoutOrderProductImagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvOrderMultipleImage1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvOrderMultipleImage2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imvOrderSingleImage;

    public LayoutOrderProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // imageOne and imageTwo fill the two multiple-image fields, and imageThree becomes
        // imvOrderSingleImage.
        this.imvOrderMultipleImage1 = imageOne;
        this.imvOrderMultipleImage2 = imageTwo;
        this.imvOrderSingleImage = imageThree;
    }

    @NonNull
    public static LayoutOrderProductImagesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast fails if the layout's binding is not this type.
        return (LayoutOrderProductImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_product_images, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
