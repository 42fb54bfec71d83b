/*
 * Creates a new ChooseShippingContactViewModel on each get() from two stored providers. The
 * constructor only keeps them, and get() resolves the data source and then the ScreenEventTracker,
 * in the view model's parameter order.
 */
package app.injection.contact;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPresenterProvider implements Factory<ChooseShippingContactViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;

    public ContactPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<ScreenEventTracker> _navigatorProvider) {
        repositoryProvider = _repositoryProvider;
        navigatorProvider = _navigatorProvider;
    }

    @Override
    public ChooseShippingContactViewModel get() {
        return new ChooseShippingContactViewModel(repositoryProvider.get(), navigatorProvider.get());
    }
}
