/*
 * Declares the Dagger Android injector for ShippingDetailFragment and the nested factory that
 * creates it per fragment.
 */
package app.injection.shipping;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.navigation.shippingdetail.ShippingDetailFragment;

public interface ShippingDetailInjectorBinding extends AndroidInjector<ShippingDetailFragment> {
    interface Factory extends AndroidInjector.Factory<ShippingDetailFragment> {

    }
}
