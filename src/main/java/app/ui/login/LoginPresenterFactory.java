/*
 * Builds LoginPresenter objects for Dagger from a LoginManager provider and an AppDataSource
 * provider. Both are stored at construction and resolved only in get().
 */
package app.ui.login;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.auth.login.LoginManager;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    public final Provider<LoginManager> loginManagerProvider;

    public final Provider<AppDataSource> dataRepositoryProvider;

    public LoginPresenterFactory(Provider<LoginManager> loginManagerProvider, Provider<AppDataSource> dataRepositoryProvider) {
        this.loginManagerProvider = loginManagerProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public LoginPresenter get() {
        // Each call resolves both providers and returns a new presenter, with the LoginManager as
        // the first argument and the data source as the second.
        return new LoginPresenter(loginManagerProvider.get(),dataRepositoryProvider.get());
    }
}
