/*
 * Declares the Dagger injector for ProductDetailFragment; its nested Factory creates an injector
 * bound to one fragment instance.
 */
package app.productdetail;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment;

public interface ProductDetailComponent extends AndroidInjector<ProductDetailFragment> {

    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {
    }
}
