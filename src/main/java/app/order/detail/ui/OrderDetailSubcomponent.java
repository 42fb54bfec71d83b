/*
 * Declares the Dagger-Android member injector for OrderDetailFragment and its Builder factory.
 */
package app.order.detail.ui;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.orderdetail.OrderDetailFragment;

public interface OrderDetailSubcomponent extends AndroidInjector<OrderDetailFragment> {

    interface Builder extends AndroidInjector.Factory<OrderDetailFragment> {}
}
