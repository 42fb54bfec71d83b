/*
 * Supplies Dagger with PaymentSelectionViewModel instances from three providers: a data source, a
 * cart helper and a screen event tracker. Each is resolved lazily inside get.
 */
package app.payment.recentbanks;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentSelectionFactory implements Factory<PaymentSelectionViewModel> {

    public final Provider<AppDataSource> repository;
    /**
     * Holds the CartHelper provider, whose value is the view model's second argument.
     */
    public final Provider<CartHelper> cache;
    /**
     * Holds the ScreenEventTracker provider, whose value is the view model's third argument.
     */
    public final Provider<ScreenEventTracker> presenter;

    public PaymentSelectionFactory(Provider<AppDataSource> repository, Provider<CartHelper> cache, Provider<ScreenEventTracker> presenter) {
        this.repository = repository;
        this.cache = cache;
        this.presenter = presenter;
    }

    @Override
    public PaymentSelectionViewModel get() {
        // Each call yields a new view model, with the providers resolved in argument order.
        return new PaymentSelectionViewModel(repository.get(), cache.get(), presenter.get());
    }
}
