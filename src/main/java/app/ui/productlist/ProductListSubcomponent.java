/*
 * Declares the Dagger-Android member injector for ProductListFragment and its Builder factory.
 */
package app.ui.productlist;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment;

public interface ProductListSubcomponent extends AndroidInjector<ProductListFragment> {
    interface Builder extends AndroidInjector.Factory<ProductListFragment> {
    }
}
