/*
 * Creates CompactProductListViewModel instances for Dagger from an AppDataSource provider and a
 * CartHelper provider. The providers are stored at construction and resolved only inside get(),
 * which returns a new view model per call.
 */
package app.productlist.compact;

import app.data.AppDataSource;
import app.cart2.CartHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompactProductListPresenterFactory implements Factory<CompactProductListViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    /**
     * Supplies the CartHelper that get() passes as the second constructor argument.
     */
    public final Provider<CartHelper> networkConfigProvider;

    public CompactProductListPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<CartHelper> networkConfigProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    @Override
    public CompactProductListViewModel get() {
        return new CompactProductListViewModel(dataRepositoryProvider.get(),networkConfigProvider.get());
    }
}
