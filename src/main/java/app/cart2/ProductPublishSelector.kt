/*
 * Predicate that is true when the product's status marks it as published.
 */
package app.cart2

import vn.synoren.android.brinonex.data.model.db.Product

object ProductPublishSelector : (Product) -> Boolean {
    override fun invoke(it: Product): Boolean {
        return it.status.publish
    }
}
