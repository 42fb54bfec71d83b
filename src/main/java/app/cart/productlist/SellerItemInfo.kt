/*
 * Read-only display contract for one seller group in the cart: labels, unit counts, promotion
 * definition, products and seller.
 */
package app.cart.productlist

import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

interface SellerItemInfo {
    fun getPromotionLabel(): String
    fun getOrderLabel(): String
    fun hasEligibleItems(): Boolean
    fun getPromotionDefinition(): Promotion.Definition
    fun getItemCountSummary(): String
    fun getItemDetails(): List<Product>
    fun getSeller(): Seller
}
