/*
 * Creates a new ChooseWarehouseViewModel on each get() from two stored providers. Both are
 * resolved only inside get(): the data source first, then the ScreenEventTracker, in constructor
 * order.
 */
package app.injection.scoped;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedServiceProvider implements Factory<ChooseWarehouseViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;


    public ScopedServiceProvider(Provider<AppDataSource> _repositoryProvider, Provider<ScreenEventTracker> _navigatorProvider) {
        repositoryProvider = _repositoryProvider;
        navigatorProvider = _navigatorProvider;
    }

    @Override
    public ChooseWarehouseViewModel get() {
        return new ChooseWarehouseViewModel(repositoryProvider.get(), navigatorProvider.get());
    }


}
