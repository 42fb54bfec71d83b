/*
 * Builds ProductFilterViewModel instances for Dagger from an AppDataSource provider and a
 * ScreenEventTracker provider. Each get() resolves both providers and constructs a new view model;
 * the constructor does no resolution.
 */
package app.productfilter;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenericPresenterFactory implements Factory<ProductFilterViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    /**
     * Supplies the ScreenEventTracker that get() passes as the second argument.
     */
    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public GenericPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public ProductFilterViewModel get() {
        return new ProductFilterViewModel(dataRepositoryProvider.get(),appPreferencesProvider.get());
    }
}
