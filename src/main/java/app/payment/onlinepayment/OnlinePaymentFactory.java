/*
 * Supplies Dagger with OnlinePaymentPresenter instances, built from a data source provider and a
 * screen event tracker provider that are read only when get runs.
 */
package app.payment.onlinepayment;

import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnlinePaymentFactory implements Factory<OnlinePaymentPresenter> {

    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> cache;

    public OnlinePaymentFactory(Provider<AppDataSource> repository, Provider<ScreenEventTracker> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public OnlinePaymentPresenter get() {
        // Creates a new presenter per call, resolving the repository before the tracker.
        return new OnlinePaymentPresenter(repository.get(), cache.get());
    }
}
