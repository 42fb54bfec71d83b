/*
 * Picks at most 20 published products. Items are deduplicated by sku, keeping the first of each,
 * then sorted newest first and cut to 20, and only then are unpublished ones dropped. So if 3 of
 * those 20 are unpublished, the result has 17.
 */
package app.cart2

import androidx.arch.core.util.Function
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product

class PublishedProductsMapper : Function<List<OrderLineItem>, List<Product>> {
    override fun apply(input: List<OrderLineItem>): List<Product> {
        return input.asSequence()
                .distinctBy(ItemFieldSelector)
                .sortedWith(ItemPriceComparator())
                .take(20)
                .map(ItemProductSelector)
                .filter(ProductPublishSelector)
                .toList()
    }
}
