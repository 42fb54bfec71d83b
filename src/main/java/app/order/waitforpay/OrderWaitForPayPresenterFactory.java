/*
 * Produces OrderWaitForPayViewModel instances for Dagger. The AppDataSource provider is captured
 * by the constructor and resolved only when get() builds a new view model.
 */
package app.order.waitforpay;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderWaitForPayPresenterFactory implements Factory<OrderWaitForPayViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    public OrderWaitForPayPresenterFactory(Provider<AppDataSource> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public OrderWaitForPayViewModel get() {
        return new OrderWaitForPayViewModel(dataRepositoryProvider.get());
    }
}
