/*
 * Declares the Dagger injector for ProductAttributesFragment; its nested Factory creates an
 * injector bound to one fragment instance.
 */
package app.productdetail.attributes;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productdetail.productattributes.ProductAttributesFragment;

public interface ProductAttributesComponent extends AndroidInjector<ProductAttributesFragment> {

    interface Factory extends AndroidInjector.Factory<ProductAttributesFragment> {
    }
}
