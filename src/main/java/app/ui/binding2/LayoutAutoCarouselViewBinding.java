/*
 * Binding for layout_auto_carousel_view with an AppCompatImageView, a RecyclerView and an
 * AppCompatTextView. The constructor's parameter names differ from the field names, so the order
 * of the arguments alone decides which view lands in which field. inflate is the public way to
 * create it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lifeisblue.R;

public abstract class LayoutAutoCarouselViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDefaultImage;
    @NonNull
    public final RecyclerView rcvImages;
    @NonNull
    public final AppCompatTextView tvIndicator;

    public LayoutAutoCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , RecyclerView carouselList
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first argument goes to ivDefaultImage, the second to rcvImages and the third to
        // tvIndicator.
        this.ivDefaultImage = iconView;
        this.rcvImages = carouselList;
        this.tvIndicator = titleView;
    }

    @NonNull
    public static LayoutAutoCarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast assumes the layout's binding extends this type.
        return (LayoutAutoCarouselViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_auto_carousel_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
