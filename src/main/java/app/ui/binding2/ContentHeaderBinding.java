/*
 * Pairs an app header and a content layout with an included order summary binding, driven by a
 * CartSummaryHolder that is set through the abstract setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.CartSummaryHolder;
import vn.synoren.android.brinonex.ui.widget.header.AppHeader;

public abstract class ContentHeaderBinding extends ViewDataBinding {

    public final AppHeader appHeader;

    public final LinearLayout contentLayout;

    public final OrderSummaryBinding2 innerBinding;

    protected CartSummaryHolder viewModel;

    public CartSummaryHolder getViewModel() { return viewModel; }

    public ContentHeaderBinding(Object obj, View view, int i, AppHeader appHeader2, LinearLayout linearLayout, OrderSummaryBinding2 orderSummaryBinding2) {
        super(obj, view, i);
        this.appHeader = appHeader2;
        this.contentLayout = linearLayout;
        this.innerBinding = orderSummaryBinding2;
        // The included binding may be absent. Only a present one is registered as contained, so
        // its rebind requests are forwarded to this binding.
        if (orderSummaryBinding2 != null) {
            setContainedBinding(orderSummaryBinding2);
        }
    }

    public abstract void setViewModel(CartSummaryHolder vM);
}
