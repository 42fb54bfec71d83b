/*
 * Supplies a new ChooseProvinceDistrictViewModel on every get(). The constructor only keeps the
 * AppDataSource provider, which is asked for a value on each call.
 */
package app.injection.shippingaddress;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShippingAddressPresenterProvider implements Factory<ChooseProvinceDistrictViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public ShippingAddressPresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public ChooseProvinceDistrictViewModel get() {
        return new ChooseProvinceDistrictViewModel(repositoryProvider.get());
    }


}
