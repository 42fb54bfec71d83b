/*
 * Declares the Dagger Android injector and its factory for ChooseProvinceDistrictFragment.
 */
package app.injection.shippingaddress;

import dagger.android.AndroidInjector;

public interface ShippingAddressInjectorBinding extends AndroidInjector<ChooseProvinceDistrictFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseProvinceDistrictFragment> {

    }
}
