/*
 * Declares the Dagger injector for ProductDescriptionFragment; its nested Factory creates an
 * injector bound to one fragment instance.
 */
package app.productdetail.description;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productdetail.productdescription.ProductDescriptionFragment;

public interface ProductDescriptionComponent extends AndroidInjector<ProductDescriptionFragment> {

    interface Factory extends AndroidInjector.Factory<ProductDescriptionFragment> {
    }
}
