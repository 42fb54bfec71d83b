/*
 * Declares the Dagger Android injector for PromotionDetailFragment, with the factory type that
 * creates it.
 */
package app.inject.module;

import app.promotion.detail.PromotionDetailFragment;

public interface OrderProvider extends dagger.android.AndroidInjector<PromotionDetailFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<PromotionDetailFragment> {
    }
}
