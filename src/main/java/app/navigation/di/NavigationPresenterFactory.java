package app.navigation.di;

import a0.b.c;

import c0.a.a;

import app.cart2.CartHelper;
import app.data.AppDataSource;

import vn.synoren.android.auth.login.LoginManager;

public final class NavigationPresenterFactory implements c {
    public final a<AppDataSource> dataProvider;
    /**
     * configProvider supplies the CartHelper.
     */
    public final a<CartHelper> configProvider;
    public final a<LoginManager> loginProvider;

    public NavigationPresenterFactory(a<AppDataSource> dataProvider, a<CartHelper> configProvider, a<LoginManager> loginProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.loginProvider = loginProvider;
    }

    @Override
    public Object get() {
        // New view model per call; argument order must match NavigationViewModel's constructor:
        // data source, CartHelper, LoginManager.
        return new NavigationViewModel(dataProvider.get(), configProvider.get(), loginProvider.get());
    }
}
