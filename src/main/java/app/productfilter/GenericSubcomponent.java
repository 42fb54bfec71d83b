/*
 * Declares the Dagger-Android member injector for ProductFilterFragment and its Builder.
 */
package app.productfilter;

import dagger.android.AndroidInjector;

public interface GenericSubcomponent extends AndroidInjector<ProductFilterFragment> {
    interface Builder extends AndroidInjector.Factory<ProductFilterFragment> {}
}
