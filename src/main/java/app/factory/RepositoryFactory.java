/*
 * Dagger factory that returns a new AddressViewModel, built from the data source provider, each
 * time get() is called; the typed Factory lets get() return AddressViewModel directly.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.AppDataSource;

public final class RepositoryFactory implements Factory<AddressViewModel> {
    public final Provider<AppDataSource> dataProvider;

    public RepositoryFactory(Provider<AppDataSource> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public AddressViewModel get() {
        return new AddressViewModel(dataProvider.get());
    }
}
