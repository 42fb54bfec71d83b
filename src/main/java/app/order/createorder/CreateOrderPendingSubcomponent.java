/*
 * Declares the Dagger-Android member injector for CreateOrderPendingFragment; the nested Builder
 * is the AndroidInjector.Factory that creates it.
 */
package app.order.createorder;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.result.CreateOrderPendingFragment;

public interface CreateOrderPendingSubcomponent extends AndroidInjector<CreateOrderPendingFragment> {
    interface Builder extends AndroidInjector.Factory<CreateOrderPendingFragment> {}
}
