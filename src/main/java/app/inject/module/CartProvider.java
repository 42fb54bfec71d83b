package app.inject.module;

import app.cart.summary.ComboDetailFragment;

/**
 * Both this interface and its Builder are typed on ComboDetailFragment; keep the two matched.
 */
public interface CartProvider extends a0.a.a<ComboDetailFragment> {
    interface Builder extends a0.a.a.a_2<ComboDetailFragment> {
    }
}
