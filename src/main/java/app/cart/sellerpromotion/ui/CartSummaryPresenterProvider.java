/*
 * Supplies a new SellerPromotionDetailViewModel on every get(), passing it the current value of
 * the single stored AppDataSource provider.
 */
package app.cart.sellerpromotion.ui;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartSummaryPresenterProvider implements Factory<SellerPromotionDetailViewModel> {
    public final Provider<AppDataSource> repositoryProvider;


    public CartSummaryPresenterProvider(Provider<AppDataSource> _repositoryProvider) {
        repositoryProvider = _repositoryProvider;
    }

    @Override
    public SellerPromotionDetailViewModel get() {
        return new SellerPromotionDetailViewModel(repositoryProvider.get());
    }


}
