/*
 * Supplies Dagger with MobileBankingPaymentViewModel instances, holding providers for a data
 * source and a screen event tracker and resolving both only when get is called.
 */
package app.mobilebanking.payment;

import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MobileBankingPaymentFactory implements Factory<MobileBankingPaymentViewModel> {

    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> cache;

    public MobileBankingPaymentFactory(Provider<AppDataSource> repository, Provider<ScreenEventTracker> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public MobileBankingPaymentViewModel get() {
        // Each call builds a fresh view model; the repository provider is read before the tracker
        // provider.
        return new MobileBankingPaymentViewModel(repository.get(), cache.get());
    }
}
