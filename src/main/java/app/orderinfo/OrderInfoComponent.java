/*
 * Declares the Dagger injector for OrderInfoFragment, with a nested Factory creating one injector
 * per fragment instance.
 */
package app.orderinfo;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment;

public interface OrderInfoComponent extends AndroidInjector<OrderInfoFragment> {

    interface Factory extends AndroidInjector.Factory<OrderInfoFragment> {
    }
}
