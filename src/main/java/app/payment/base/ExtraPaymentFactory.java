/*
 * Supplies Dagger with PaymentSharedViewModel instances; each get call reads the AppDataSource
 * provider and wraps the result in a new view model.
 */
package app.payment.base;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraPaymentFactory implements Factory<PaymentSharedViewModel> {

    public final Provider<AppDataSource> repository;

    public ExtraPaymentFactory(Provider<AppDataSource> repository) {
        this.repository = repository;
    }

    @Override
    public PaymentSharedViewModel get() {
        return new PaymentSharedViewModel(repository.get());
    }
}
