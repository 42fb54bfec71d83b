/*
 * Builds CreateOrderViewModel instances for Dagger from an AppDataSource provider. The constructor
 * only stores the provider, and each get() resolves it and returns a new view model.
 */
package app.order.createorder;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateOrderPresenterFactory implements Factory<CreateOrderViewModel> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    public CreateOrderPresenterFactory(Provider<AppDataSource> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public CreateOrderViewModel get() {
        return new CreateOrderViewModel(dataRepositoryProvider.get());
    }
}
