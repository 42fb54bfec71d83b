/*
 * Declares the Dagger injector for ProductImagesFragment; its nested Factory creates an injector
 * bound to one fragment instance.
 */
package app.product.image;

import dagger.android.AndroidInjector;
import vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment;

public interface ProductImagesComponent extends AndroidInjector<ProductImagesFragment> {

    interface Factory extends AndroidInjector.Factory<ProductImagesFragment> {
    }
}
