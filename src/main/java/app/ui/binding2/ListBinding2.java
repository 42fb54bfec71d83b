/*
 * Abstract binding for a list screen: a RecyclerView plus an included ActionButtonBinding, with an
 * OrderStatusViewModel field left for subclasses.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.management.status.OrderStatusViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public final ActionButtonBinding contentBinding;
    public final RecyclerView listView;

    public OrderStatusViewModel mViewModel;

    public ListBinding2(Object object, View view, int localFieldCount, ActionButtonBinding includedEmptyBinding, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.contentBinding = includedEmptyBinding;
        // Registers the included binding as a child of this one, so its pending bindings run
        // together with this binding's.
        setContainedBinding(includedEmptyBinding);
        this.listView = recyclerView;
    }

}
