/*
 * Abstract data-binding holder for a row with a leading icon, a title and a subtitle; it keeps
 * those three views and a ProductDetailViewModel whose setter a concrete subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.productdetail.ProductDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding6 extends ViewDataBinding {
    public final AppCompatImageView leadingIcon;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public ProductDetailViewModel mViewModel;
    public ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, AppCompatImageView leadingIcon, View divider,
        MaterialTextView title, MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Left to a concrete subclass; this class itself never writes mViewModel.
     */
    public abstract void setViewModel(ProductDetailViewModel viewModel);
}
