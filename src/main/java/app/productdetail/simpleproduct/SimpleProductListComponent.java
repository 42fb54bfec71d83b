/*
 * Declares the Dagger injector for SimpleProductListFragment; its nested Factory creates an
 * injector bound to one fragment instance.
 */
package app.productdetail.simpleproduct;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment;

public interface SimpleProductListComponent extends AndroidInjector<SimpleProductListFragment> {

    interface Factory extends AndroidInjector.Factory<SimpleProductListFragment> {
    }
}
