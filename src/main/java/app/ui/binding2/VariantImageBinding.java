/*
 * Abstract binding for item_variant_image: it exposes the variant image view, holds an
 * ImageOptionItemHolder reference, and provides a static inflate; a concrete subclass implements
 * setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.orderinfo.config.ImageOptionItemHolder;

abstract public class VariantImageBinding extends ViewDataBinding {

    /**
     * This is the model that the concrete subclass receives through setViewModel.
     */
    public ImageOptionItemHolder mViewModel;

            public final AppCompatImageView variantImage;


    public VariantImageBinding(Object object, View root, int localFieldCount
                            , AppCompatImageView variantImage) {
        super(object, root, localFieldCount);

            this.variantImage = variantImage;

    }

    /**
     * Inflates item_variant_image with the default binding component and casts the result to this
     * type. attachToRoot decides whether the view is added to root at once.
     */
    public static VariantImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VariantImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_variant_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        public abstract void setViewModel(@Nullable ImageOptionItemHolder ImageOptionItemHolder);

}
