package app.inject.module;

import app.ui.shipping.contact.ShippingContactOptionDialog;

/**
 * Both this interface and its Builder are typed on ShippingContactOptionDialog; keep the two
 * matched.
 */
public interface ProductProvider extends a0.a.a<ShippingContactOptionDialog> {
    interface Builder extends a0.a.a.a_2<ShippingContactOptionDialog> {
    }
}
