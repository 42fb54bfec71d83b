package app.factory;

import a0.b.c;

import c0.a.a;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import app.tracker.TrackerCallbacks;

import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.login.LoginManager;

public final class PresenterFactory implements c {
    public final a<AppDataSource> dataProvider;
    /**
     * configProvider supplies the CartHelper and repositoryProvider supplies the TrackerCallbacks.
     */
    public final a<CartHelper> configProvider;
    public final a<TrackerCallbacks> repositoryProvider;
    public final a<AuthManager> authManagerProvider;
    public final a<LoginManager> loginManagerProvider;

    public PresenterFactory(a<AppDataSource> dataProvider, a<CartHelper> configProvider, a<TrackerCallbacks> repositoryProvider, a<AuthManager> authManagerProvider, a<LoginManager> loginManagerProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.authManagerProvider = authManagerProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public Object get() {
        // Argument order follows MainViewModel's constructor: data source, CartHelper,
        // TrackerCallbacks, AuthManager.
        MainViewModel viewModel = new MainViewModel(
                dataProvider.get(),
                configProvider.get(),
                repositoryProvider.get(),
                authManagerProvider.get());
        // LoginManager is not a constructor argument; it is assigned only after the constructor
        // returns, before the model is handed out.
        viewModel.loginManager = loginManagerProvider.get();
        return viewModel;
    }
}
