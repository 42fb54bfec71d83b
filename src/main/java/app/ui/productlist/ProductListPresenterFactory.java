/*
 * Creates ProductListViewModel instances for Dagger from three providers: an AppDataSource, a
 * ScreenEventTracker and a CartHelper. The constructor only stores them, and each get() resolves
 * all three and returns a new view model.
 */
package app.ui.productlist;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import app.cart2.CartHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    public final Provider<ScreenEventTracker> appPreferencesProvider;

    /**
     * Supplies the CartHelper that get() passes as the third argument.
     */
    public final Provider<CartHelper> networkConfigProvider;

    public ProductListPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider, Provider<CartHelper> networkConfigProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    @Override
    public ProductListViewModel get() {
        // The arguments go in the order data source, tracker, cart helper.
        return new ProductListViewModel(dataRepositoryProvider.get(),appPreferencesProvider.get(),networkConfigProvider.get());
    }
}
