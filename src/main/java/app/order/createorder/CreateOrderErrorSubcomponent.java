/*
 * Declares a Dagger-Android member injector for CreateOrderErrorFragment, created through its
 * nested Builder factory.
 */
package app.order.createorder;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.result.CreateOrderErrorFragment;

public interface CreateOrderErrorSubcomponent extends AndroidInjector<CreateOrderErrorFragment> {
    interface Builder extends AndroidInjector.Factory<CreateOrderErrorFragment> {}
}
