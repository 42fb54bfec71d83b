/*
 * Declares the Dagger-Android member injector for CreateOrderSuccessFragment; the nested Builder
 * is the AndroidInjector.Factory that creates it.
 */
package app.order.createorder;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.result.CreateOrderSuccessFragment;

public interface CreateOrderSuccessSubcomponent extends AndroidInjector<CreateOrderSuccessFragment> {
    interface Builder extends AndroidInjector.Factory<CreateOrderSuccessFragment> {}
}
