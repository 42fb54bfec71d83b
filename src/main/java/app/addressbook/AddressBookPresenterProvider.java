/*
 * Creates a new AddressBookViewModel on each get() from two stored providers, an AppDataSource and
 * a ScreenEventTracker.
 */
package app.addressbook;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressBookPresenterProvider implements Factory<AddressBookViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;


    public AddressBookPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<ScreenEventTracker> _navigatorProvider) {
        repositoryProvider = _repositoryProvider;
        navigatorProvider = _navigatorProvider;
    }

    @Override
    public AddressBookViewModel get() {
        // Both providers are read only here, at call time, with the data source first and the
        // tracker second, matching the constructor's parameter order.
        return new AddressBookViewModel(repositoryProvider.get(), navigatorProvider.get());
    }


}
