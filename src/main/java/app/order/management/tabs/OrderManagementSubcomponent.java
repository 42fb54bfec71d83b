/*
 * Declares the Dagger-Android member injector for OrderManagementFragment; the nested Builder is
 * the AndroidInjector.Factory that creates it.
 */
package app.order.management.tabs;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment;

public interface OrderManagementSubcomponent extends AndroidInjector<OrderManagementFragment> {
    interface Builder extends AndroidInjector.Factory<OrderManagementFragment> {}
}
