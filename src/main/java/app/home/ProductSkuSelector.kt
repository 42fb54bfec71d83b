/*
 * Function object that maps a product to its SKU, for joinToString.
 */
package app.home

import vn.synoren.android.brinonex.data.model.db.Product

object ProductSkuSelector : (Product) -> String {
    override fun invoke(product: Product): String {
        return product.sku
    }
}
