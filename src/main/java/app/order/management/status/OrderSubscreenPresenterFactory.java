/*
 * Creates OrderStatusViewModel instances for Dagger from an AppDataSource provider and a
 * ScreenEventTracker provider. Neither provider is queried until get(), and each call returns a
 * new view model.
 */
package app.order.management.status;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSubscreenPresenterFactory implements Factory<OrderStatusViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;
    /**
     * Holds the ScreenEventTracker source; get() passes its value second, after the data source.
     */
    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public OrderSubscreenPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public OrderStatusViewModel get() {
        return new OrderStatusViewModel(dataRepositoryProvider.get(), appPreferencesProvider.get());
    }
}
