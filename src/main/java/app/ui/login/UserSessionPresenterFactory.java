/*
 * Creates UserPresenter objects for Dagger from a UserManager provider and an AppDataSource
 * provider. The constructor stores both without resolving them.
 */
package app.ui.login;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.auth.user.UserManager;

public final class UserSessionPresenterFactory implements Factory<UserPresenter> {
    public final Provider<UserManager> userManagerProvider;

    public final Provider<AppDataSource> dataRepositoryProvider;

    public UserSessionPresenterFactory(Provider<UserManager> userManagerProvider, Provider<AppDataSource> dataRepositoryProvider) {
        this.userManagerProvider = userManagerProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public UserPresenter get() {
        // Each call resolves both providers and returns a new presenter, with the UserManager
        // first and the data source second.
        return new UserPresenter(userManagerProvider.get(),dataRepositoryProvider.get());
    }
}
