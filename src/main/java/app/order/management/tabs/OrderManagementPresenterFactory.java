/*
 * Builds OrderManagementPresenter objects for Dagger from an AppDataSource provider. The provider
 * is stored at construction and resolved on each get(), which returns a new presenter every time.
 */
package app.order.management.tabs;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderManagementPresenterFactory implements Factory<OrderManagementPresenter> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    public OrderManagementPresenterFactory(Provider<AppDataSource> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public OrderManagementPresenter get() {
        return new OrderManagementPresenter(dataRepositoryProvider.get());
    }
}
