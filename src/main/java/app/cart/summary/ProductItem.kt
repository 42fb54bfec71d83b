/*
 * Display contract for a product row; ProductItemMapper supplies DisplayProductItem as its
 * implementation for combo detail.
 */
package app.cart.summary

import vn.synoren.android.brinonex.data.model.db.Promotion

interface ProductItem {
    val imageUrl: String
    val priceText: String
    val name: String
    fun hasDiscount(): Boolean
    val supplierPrice: String
    val discountPercentText: String
    val definitions: List<Promotion.Definition>
    val price: String
    val quantity: Int
}
