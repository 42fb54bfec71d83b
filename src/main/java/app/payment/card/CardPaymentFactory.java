/*
 * Supplies Dagger with CardPaymentViewModel instances from four providers: a data source, a cart
 * helper, a screen event tracker and the Application. The providers are stored at construction and
 * resolved only inside get.
 */
package app.payment.card;

import android.app.Application;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardPaymentFactory implements Factory<CardPaymentViewModel> {

    public final Provider<AppDataSource> repository;
    /**
     * Holds the CartHelper provider, whose value is passed as the view model's second argument.
     */
    public final Provider<CartHelper> cache;
    public final Provider<ScreenEventTracker> presenter;
    public final Provider<Application> application;

    public CardPaymentFactory(Provider<AppDataSource> repository, Provider<CartHelper> cache, Provider<ScreenEventTracker> presenter, Provider<Application> application) {
        this.repository = repository;
        this.cache = cache;
        this.presenter = presenter;
        this.application = application;
    }

    @Override
    public CardPaymentViewModel get() {
        // The arguments follow the view model constructor's order: repository, cart helper,
        // tracker, then Application. A new instance results from every call.
        return new CardPaymentViewModel(repository.get(), cache.get(), presenter.get(), application.get());
    }
}
