/*
 * Dagger factory that builds a new MainViewModel on every get() call, pulling one instance from
 * each of the five providers it stores at construction. Because it implements the raw Factory
 * type, get() returns Object and callers must cast the result.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import app.tracker.TrackerCallbacks;

import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.login.LoginManager;

public final class PresenterFactory implements Factory {
    public final Provider<AppDataSource> dataProvider;
    public final Provider<CartHelper> configProvider;
    public final Provider<TrackerCallbacks> repositoryProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<LoginManager> loginManagerProvider;

    public PresenterFactory(Provider<AppDataSource> dataProvider, Provider<CartHelper> configProvider, Provider<TrackerCallbacks> repositoryProvider, Provider<AuthManager> authManagerProvider, Provider<LoginManager> loginManagerProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public Object get() {
        // Four providers feed the constructor. The login manager is assigned to the public field
        // only after construction returns, so the constructor cannot see it.
        MainViewModel viewModel = new MainViewModel(
                dataProvider.get(),
                configProvider.get(),
                repositoryProvider.get(),
                authManagerProvider.get());
        viewModel.loginManager = loginManagerProvider.get();
        return viewModel;
    }
}
