/*
 * Supplies a new NotificationViewModel on every get(), passing the value the stored AppDataSource
 * provider returns at that call; the constructor only keeps the provider.
 */
package app.injection.notification;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPresenterProvider implements Factory<NotificationViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public NotificationPresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public NotificationViewModel get() {
        return new NotificationViewModel(repositoryProvider.get());
    }


}
