/*
 * Abstract data-binding base for an order row. It keeps a button, a product-image strip and five
 * text views, holds the OrderStatusRow that a subclass receives through setOrder, and inflates
 * itself from item_order_combined. The constructor also accepts a product-image container and a
 * second root view, but it does not keep them. getOrder returns whatever the subclass stored in
 * order, which is null before the first setOrder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lifeisblue.R;

import app.order.management.status.OrderStatusRow;
import vn.synoren.android.brinonex.ui.widget.order.OrderProductImagesView;

public abstract class OrderCombinedBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final OrderProductImagesView productImages;

    public final MaterialTextView codeText;

    public final MaterialTextView timeText;

    public final MaterialTextView priceText;

    public final MaterialTextView statusText;

    public final MaterialTextView totalText;

    public OrderCombinedBinding(Object component, View root, int localFieldCount, AppCompatButton button, OrderProductImagesView productImages, View productImagesContainer, ConstraintLayout root0, MaterialTextView codeText, MaterialTextView timeText, MaterialTextView priceText, MaterialTextView statusText, MaterialTextView totalText) {
        super(component, root, localFieldCount);
        this.button = button;
        this.productImages = productImages;
        this.codeText = codeText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    /**
     * The subclass decides how the row's values reach the text views; this class only declares the
     * slot.
     */
    public abstract void setOrder(@Nullable OrderStatusRow order);

    protected OrderStatusRow order;

    public OrderStatusRow getOrder() { return order; }

    @NonNull
    public static OrderCombinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default data-binding component, so any component set on DataBindingUtil applies
        // here; attachToParent has the usual LayoutInflater meaning.
        return (OrderCombinedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_combined, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
