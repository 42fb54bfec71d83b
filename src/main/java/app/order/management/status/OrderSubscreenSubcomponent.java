/*
 * Declares the Dagger-Android member injector for OrderStatusFragment and its Builder factory.
 */
package app.order.management.status;

import dagger.android.AndroidInjector;

public interface OrderSubscreenSubcomponent extends AndroidInjector<OrderStatusFragment> {

    interface Builder extends AndroidInjector.Factory<OrderStatusFragment> {}
}
