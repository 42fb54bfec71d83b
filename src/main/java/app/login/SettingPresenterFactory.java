/*
 * Creates a LoginViewModel for injection from an app data source, a LoginManager and an
 * AuthManager. The providers are stored at construction and queried only inside get(). Each call
 * builds a new view model, passing the three values in constructor order.
 */
package app.login;

import app.data.AppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.login.LoginManager;

public final class SettingPresenterFactory implements Factory<LoginViewModel> {
    public final Provider<AppDataSource> repository;
    public final Provider<LoginManager> loginManager;
    public final Provider<AuthManager> authManager;

    public SettingPresenterFactory(Provider<AppDataSource> repository,
            Provider<LoginManager> loginManager,
            Provider<AuthManager> authManager) {
        this.repository = repository;
        this.loginManager = loginManager;
        this.authManager = authManager;
    }

    @Override
    public LoginViewModel get() {
        return new LoginViewModel(repository.get(), loginManager.get(), authManager.get());
    }
}
