/*
 * Declares the Dagger Android injector and its factory for SellerPromotionDetailFragment.
 */
package app.cart.sellerpromotion.ui;

import dagger.android.AndroidInjector;

public interface CartSummaryInjectorBinding extends AndroidInjector<SellerPromotionDetailFragment> {
    interface Factory extends AndroidInjector.Factory<SellerPromotionDetailFragment> {

    }
}
