/*
 * Supplies a new ShippingDetailViewModel on every get(), built from the value the single stored
 * AppDataSource provider returns at that moment.
 */
package app.injection.shipping;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShippingDetailPresenterProvider implements Factory<ShippingDetailViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public ShippingDetailPresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public ShippingDetailViewModel get() {
        return new ShippingDetailViewModel(repositoryProvider.get());
    }


}
