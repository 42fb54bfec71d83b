/*
 * Declares the Dagger Android injector and its factory for ChooseWarehouseFragment.
 */
package app.injection.scoped;

import dagger.android.AndroidInjector;

public interface ScopedInjectorBinding extends AndroidInjector<ChooseWarehouseFragment> {
    interface Factory extends AndroidInjector.Factory<ChooseWarehouseFragment> {

    }
}
