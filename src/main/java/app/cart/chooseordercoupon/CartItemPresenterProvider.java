/*
 * Builds a new ChooseOrderCouponViewModel on each get() from three stored providers: data source,
 * CartHelper and an Android Context.
 */
package app.cart.chooseordercoupon;

import android.content.Context;
import app.cart2.CartHelper;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartItemPresenterProvider implements Factory<ChooseOrderCouponViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<CartHelper> cartCacheProvider;
    /**
     * The Context is fetched fresh on each get() and passed as the third argument, so the view
     * model receives whichever Context this provider is bound to.
     */
    public final Provider<Context> contextProvider;


    public CartItemPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<CartHelper> _cartCacheProvider, Provider<Context> _contextProvider) {
        repositoryProvider = _repositoryProvider;
        cartCacheProvider = _cartCacheProvider;
        contextProvider = _contextProvider;
    }

    @Override
    public ChooseOrderCouponViewModel get() {
        return new ChooseOrderCouponViewModel(repositoryProvider.get(), cartCacheProvider.get(), contextProvider.get());
    }


}
