/*
 * Abstract binding for the separated order row layout item_order_separated, carrying an
 * OrderStatusRow variable and references to the product images and six text views for code, date,
 * state, price, quantity and total. inflate creates the concrete subclass with
 * ViewDataBinding.inflateInternal and the default component; the subclass's setViewModel writes
 * the protected viewModel field that getViewModel reads.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.order.management.status.OrderStatusRow;
import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public abstract class OrderSeparatedBinding extends ViewDataBinding {
    /**
     * The cast relies on inflateInternal returning the binding generated for this layout; with
     * attachToParent true the new root is also added to container.
     */
    public static OrderSeparatedBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (OrderSeparatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_separated, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public OrderSeparatedBinding(Object bindingComponent, View root,
                                   int localFieldCount
                                   , OrderProductImagesView productImages
                                   , View divider
                                   , ConstraintLayout container
                                   , MaterialTextView orderCodeText
                                   , MaterialTextView orderDateText
                                   , MaterialTextView orderStateText
                                   , MaterialTextView priceText
                                   , MaterialTextView quantityText
                                   , MaterialTextView totalText
                                   ) {
        // Views are assigned in the order the concrete subclass passes them, so the argument order
        // must stay in step with it.
        super(bindingComponent, root, localFieldCount);
        this.productImages = productImages;
        this.orderCodeText = orderCodeText;
        this.orderDateText = orderDateText;
        this.orderStateText = orderStateText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
    }
    public final OrderProductImagesView productImages;
    public final MaterialTextView orderCodeText;
    public final MaterialTextView orderDateText;
    public final MaterialTextView orderStateText;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;
    public final MaterialTextView totalText;
    /**
     * Null until setViewModel has run.
     */
    protected OrderStatusRow viewModel;
    public OrderStatusRow getViewModel() { return viewModel; }

    public abstract void setViewModel(OrderStatusRow viewModel);
}
