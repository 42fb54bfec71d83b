/*
 * Declares the Dagger-Android member injector for OrderWaitForPayFragment, created through its
 * nested Builder factory.
 */
package app.order.waitforpay;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.order.waitforpay.OrderWaitForPayFragment;

public interface OrderWaitForPaySubcomponent extends AndroidInjector<OrderWaitForPayFragment> {
    interface Builder extends AndroidInjector.Factory<OrderWaitForPayFragment> {}
}
