/*
 * Creates OrderDetailViewModel instances for Dagger from two providers, one for an AppDataSource
 * and one for a ScreenEventTracker. The constructor only stores both providers, and each get()
 * resolves them and builds a new view model.
 */
package app.order.detail.ui;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;
    /**
     * Supplies the ScreenEventTracker that get() passes as the view model's second argument.
     */
    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public OrderDetailPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public OrderDetailViewModel get() {
        return new OrderDetailViewModel(dataRepositoryProvider.get(), appPreferencesProvider.get());
    }
}
