/*
 * Declares the Dagger Android injector for CartFragment and the nested factory that creates it.
 */
package app.cart;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment;

public interface CartInjectorBinding extends AndroidInjector<CartFragment> {
    interface Factory extends AndroidInjector.Factory<CartFragment> {
    }
}
