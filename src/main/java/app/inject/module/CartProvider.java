/*
 * Declares the Dagger Android injector for ComboDetailFragment, together with the factory type
 * that creates it.
 */
package app.inject.module;

import app.cart.summary.ComboDetailFragment;

public interface CartProvider extends dagger.android.AndroidInjector<ComboDetailFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ComboDetailFragment> {
    }
}
