/*
 * Dagger factory that builds a new NavigationViewModel on each get() call from a data source, a
 * CartHelper and a LoginManager provider.
 */
package app.navigation.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cart2.CartHelper;
import app.data.AppDataSource;

import vn.synoren.android.auth.login.LoginManager;

public final class NavigationPresenterFactory implements Factory {
    public final Provider<AppDataSource> dataProvider;
    public final Provider<CartHelper> configProvider;
    public final Provider<LoginManager> loginProvider;

    public NavigationPresenterFactory(Provider<AppDataSource> dataProvider, Provider<CartHelper> configProvider, Provider<LoginManager> loginProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.loginProvider = loginProvider;
    }

    @Override
    public Object get() {
        // Each call asks all three providers in turn. The raw Factory type means the result comes
        // back as Object, so callers cast it.
        return new NavigationViewModel(dataProvider.get(), configProvider.get(), loginProvider.get());
    }
}
