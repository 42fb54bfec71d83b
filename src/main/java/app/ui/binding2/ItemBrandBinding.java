/*
 * Abstract binding for a brand list item. It holds a BrandSelection and a selected flag as
 * variables and exposes the container, image and name views. Subclasses store the variables.
 * inflate builds R.layout.item_brand with the default component and casts the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

import app.home.category.BrandSelection;

public abstract class ItemBrandBinding extends ViewDataBinding {
    /**
     * Written by a subclass's setBrand; null until that runs.
     */
    protected BrandSelection brand;
    public BrandSelection getBrand() { return brand; }
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean selected;
    public Boolean getSelected() { return selected; }
    public final FrameLayout container;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameView;

    /**
     * The text view comes before the image view in this parameter list, the reverse of the field
     * order above.
     */
    public ItemBrandBinding(Object object, View view, int localFieldCount, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(object, view, localFieldCount);
        this.container = frameLayout;
        this.nameView = appCompatTextView;
        this.imageView = appCompatImageView;
    }

    public static ItemBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (ItemBrandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_brand, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setBrand(BrandSelection brand);

    public abstract void setSelected(Boolean selected);
}
