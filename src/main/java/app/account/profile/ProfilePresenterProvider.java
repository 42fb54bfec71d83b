/*
 * Supplies a new ProfileViewModel on every get(), built from whatever the stored AppDataSource
 * provider returns at that moment. The constructor only keeps the provider.
 */
package app.account.profile;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterProvider implements Factory<ProfileViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public ProfilePresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public ProfileViewModel get() {
        return new ProfileViewModel(repositoryProvider.get());
    }


}
