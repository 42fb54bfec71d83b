/*
 * Declares the Dagger Android injector and its factory for RecentProductsFragment.
 */
package app.injection.detail;

import dagger.android.AndroidInjector;

public interface DetailInjectorBinding extends AndroidInjector<RecentProductsFragment> {
    interface Factory extends AndroidInjector.Factory<RecentProductsFragment> {

    }
}
