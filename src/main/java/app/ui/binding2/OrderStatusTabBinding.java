/*
 * Abstract data-binding class for an order status tab, exposing a title and a count text view. It
 * has no variables, and inflate creates it from layout_order_status_tab with the default
 * component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lifeisblue.R;

public abstract class OrderStatusTabBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;

    public OrderStatusTabBinding(final Object component, final View view, final int fieldCount, final AppCompatTextView titleText, final AppCompatTextView countText) {
        super(component, view, fieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * With attachToRoot true the tab is added to viewGroup during inflation; with false, viewGroup
     * only supplies layout parameters.
     */
    public static OrderStatusTabBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return (OrderStatusTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_order_status_tab, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
