/*
 * Declares the Dagger Android injector and its factory for ChooseOrderCouponFragment.
 */
package app.cart.chooseordercoupon;

import dagger.android.AndroidInjector;

public interface CartItemInjectorBinding extends AndroidInjector<ChooseOrderCouponFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseOrderCouponFragment> {

    }
}
