/*
 * Builds a new CartViewModel on each get() from four stored providers. The constructor only keeps
 * them, so each dependency is resolved when get() runs, never earlier.
 */
package app.cart;

import analytics.event.ScreenEventTracker;
import app.cart2.CartHelper;
import app.cart2.CartRepository;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartPresenterProvider implements Factory<CartViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;
    public final Provider<CartHelper> cartCacheProvider;
    public final Provider<CartRepository> couponProvider;


    public CartPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<ScreenEventTracker> _navigatorProvider, Provider<CartHelper> _cartCacheProvider, Provider<CartRepository> _couponProvider) {
        repositoryProvider = _repositoryProvider;
        navigatorProvider = _navigatorProvider;
        cartCacheProvider = _cartCacheProvider;
        couponProvider = _couponProvider;
    }

    @Override
    public CartViewModel get() {
        // Arguments go in constructor order: data source, screen event tracker, the CartHelper
        // from cartCacheProvider, then the CartRepository from couponProvider. Swapping the last
        // two would not compile, because their types differ.
        return new CartViewModel(repositoryProvider.get(), navigatorProvider.get(), cartCacheProvider.get(), couponProvider.get());
    }


}
