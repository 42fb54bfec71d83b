/*
 * Declares the typed view holder for the brand item layout: three view references fixed at
 * construction, plus two bindable values, a selected flag and a brand request, that a subclass
 * stores and binds through the abstract setters. Callers create it with inflate and then set both
 * values. The getters only read back what is in the fields, so they return null until a value is
 * stored.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.filter.quick.BrandItemRequest;

public abstract class BrandItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * Boxed, so it stays null until a value is stored rather than defaulting to false.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public BrandItemRequest mBrand;

    public BrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , AppCompatTextView nameText
        , AppCompatImageView logoImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.logoImage = logoImage;
    }
    public Boolean getSelected() { return mSelected; }
    public BrandItemRequest getBrand() { return mBrand; }
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setBrand(@Nullable BrandItemRequest brand);
    @NonNull
    public static BrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. With attachToRoot false, the new view is not added
        // to root, and root only supplies layout parameters.
        return ViewDataBinding.<BrandItemBinding>inflateInternal(inflater, R.layout.item_brand_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
