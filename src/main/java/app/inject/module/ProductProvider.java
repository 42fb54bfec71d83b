/*
 * Declares the Dagger Android injector for ShippingContactOptionDialog, with the factory type that
 * creates it.
 */
package app.inject.module;

import app.ui.shipping.contact.ShippingContactOptionDialog;

public interface ProductProvider extends dagger.android.AndroidInjector<ShippingContactOptionDialog> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ShippingContactOptionDialog> {
    }
}
