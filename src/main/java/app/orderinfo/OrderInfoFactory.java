/*
 * Supplies Dagger with OrderInfoViewModel instances built from four providers: a data source, a
 * cart helper, a screen event tracker and an Android Context. Nothing is resolved until get is
 * called.
 */
package app.orderinfo;

import android.content.Context;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderInfoFactory implements Factory<OrderInfoViewModel> {

    public final Provider<AppDataSource> repository;
    public final Provider<CartHelper> presenter;
    public final Provider<ScreenEventTracker> cache;
    public final Provider<Context> context;

    public OrderInfoFactory(Provider<AppDataSource> repository, Provider<CartHelper> presenter, Provider<ScreenEventTracker> cache, Provider<Context> context) {
        this.repository = repository;
        this.presenter = presenter;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public OrderInfoViewModel get() {
        // A new view model results from every call; the providers are read left to right,
        // repository first and context last.
        return new OrderInfoViewModel(repository.get(), presenter.get(), cache.get(), context.get());
    }
}
