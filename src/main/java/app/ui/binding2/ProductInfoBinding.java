/*
 * Holds title, subtitle, price and discount texts and an icon for a product info layout, with a
 * PlaceholderHolder in a public field that causes no rebind when assigned.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.promotion.placeholder.PlaceholderHolder;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final MaterialTextView priceText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public final MaterialTextView discountText;

    public PlaceholderHolder viewModel;

    /**
     * The arguments run title, subtitle, price, icon, discount, which is not the field order; keep
     * this order when constructing.
     */
    public ProductInfoBinding(Object obj, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView, MaterialTextView materialTextView4) {
        super(obj, view, i);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.priceText = materialTextView3;
        this.iconImage = appCompatImageView;
        this.discountText = materialTextView4;
    }
}
