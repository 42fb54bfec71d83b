/*
 * Supplies Dagger with VnPayViewModel instances, keeping a data source provider and a screen event
 * tracker provider until get resolves them.
 */
package app.payment.vnpay;

import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VnPayPaymentFactory implements Factory<VnPayViewModel> {

    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> cache;

    public VnPayPaymentFactory(Provider<AppDataSource> repository, Provider<ScreenEventTracker> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public VnPayViewModel get() {
        // Every call constructs a separate view model; the repository is fetched before the
        // tracker.
        return new VnPayViewModel(repository.get(), cache.get());
    }
}
