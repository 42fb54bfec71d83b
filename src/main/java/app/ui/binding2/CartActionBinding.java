/*
 * Abstract data-binding class that keeps references to a footer, a back button and a quantity
 * controller from its layout, with a public ProductImagesCallback view model field. The
 * constructor passes the component, root view and field count to ViewDataBinding and then stores
 * three of the views it receives.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import vn.synoren.android.brinonex.ui.widget.footer.SingleButtonFooterView;
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController;
import app.productdetail.callbacks.ProductImagesCallback;

public abstract class CartActionBinding extends ViewDataBinding {

    /**
     * Public and without a setter, so assigning it does not mark the binding dirty or request a
     * rebind; any binding logic that reads it runs only on a later pass.
     */
    public ProductImagesCallback viewModel;
    public final SingleButtonFooterView footer;
    public final AppCompatImageButton backButton;
    public final QuantityController quantityController;

    public CartActionBinding(final Object component, final View view, final int fieldCount, final SingleButtonFooterView footer, final AppBarLayout appBarLayout, final AppCompatImageButton backButton, final QuantityController quantityController, final AppCompatTextView appCompatTextView, final View view2, final MaterialTextView materialTextView) {
        super(component, view, fieldCount);
        this.footer = footer;
        this.backButton = backButton;
        this.quantityController = quantityController;
    }
}
