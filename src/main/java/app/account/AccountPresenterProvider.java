/*
 * Builds a new AccountViewModel on each get() call from four stored providers. The constructor
 * only keeps the providers and asks none of them for a value, so no dependency is resolved until
 * get() runs.
 */
package app.account;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.login.LoginManager;

public final class AccountPresenterProvider implements Factory<AccountViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<LoginManager> loginManagerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;


    public AccountPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<LoginManager> _loginManagerProvider, Provider<AuthManager> _authManagerProvider, Provider<ScreenEventTracker> _navigatorProvider) {
        repositoryProvider = _repositoryProvider;
        loginManagerProvider = _loginManagerProvider;
        authManagerProvider = _authManagerProvider;
        navigatorProvider = _navigatorProvider;
    }

    @Override
    public AccountViewModel get() {
        // Each provider is queried at call time, in constructor order: data source, login manager,
        // auth manager, screen event tracker. Nothing is cached here, so two calls give two view
        // models, and whether they share dependencies depends on how each provider is bound.
        return new AccountViewModel(repositoryProvider.get(), loginManagerProvider.get(), authManagerProvider.get(), navigatorProvider.get());
    }


}
