/*
 * Dagger factory that builds a fresh HomeViewModel from a data source and a CartHelper provider on
 * every get() call; the raw Factory type makes get() return Object.
 */
package app.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cart2.CartHelper;
import app.data.AppDataSource;

public final class HomePresenterFactory implements Factory {
    public final Provider<AppDataSource> dataProvider;
    public final Provider<CartHelper> configProvider;

    public HomePresenterFactory(Provider<AppDataSource> dataProvider, Provider<CartHelper> configProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return new HomeViewModel(dataProvider.get(), configProvider.get());
    }
}
