/*
 * Holds the views of one grid product cell: image, badge, title, subtitle, price, discount and
 * quantity texts, an add button and a quantity controller. A ProductCellItem model and a click
 * listener are its two variables. Their setters are abstract, and the getters return the protected
 * fields as they stand. Cells are created through inflate.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.product.cell.ProductCellItem;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem;

public abstract class GridProductItemBinding extends ViewDataBinding {

    public final AppCompatButton addButton;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView imageView;

    public final MaterialTextView priceText;

    public final MaterialTextView discountText;

    public final ConstraintLayout root;

    public final MaterialTextView quantityText;

    /**
     * Quantity controller widget, separate from quantityText, which is a plain text view.
     */
    public final QuantityItem quantityItem;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /**
     * Null until setViewModel runs, so code reading it through getViewModel must handle null.
     */
    protected ProductCellItem viewModel;

    public ProductCellItem getViewModel() { return viewModel; }

    /**
     * Protected with a getter, so outside code can read it back but changes it only through
     * setClickListener.
     */
    protected View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() { return clickListener; }

    /**
     * Two ConstraintLayouts are passed, and the second becomes root. The text views arrive as
     * title, price, discount, subtitle, quantity, which is not the field order, so callers must
     * keep this exact order.
     */
    public GridProductItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, QuantityItem quantityItem2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(obj, view, i);
        this.addButton = appCompatButton;
        this.root = constraintLayout2;
        this.imageView = appCompatImageView;
        this.badgeImage = appCompatImageView2;
        this.quantityItem = quantityItem2;
        this.titleText = materialTextView;
        this.priceText = materialTextView2;
        this.discountText = materialTextView3;
        this.subtitleText = materialTextView4;
        this.quantityText = materialTextView5;
    }

    /**
     * Inflates item_list_grid_product with androidx.databinding.DataBindingUtil.getDefaultComponent(). The cast throws if the layout yields another
     * binding type.
     */
    public static GridProductItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Pass z as true only with a non-null viewGroup to attach the new view to it.
        return (GridProductItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_list_grid_product, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(ProductCellItem vM);
}
