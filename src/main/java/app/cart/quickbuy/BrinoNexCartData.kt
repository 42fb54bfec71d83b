/*
 * Bundles a product with its quantity, an optional selectable promotion id, a selected flag and a
 * nullable added date.
 */
package app.cart.quickbuy

import java.util.Date
import vn.synoren.android.brinonex.data.model.db.Product

data class BrinoNexCartData(
    val product: Product,
    val quantity: Int,
    val selectablePromotionId: Int?,
    val selected: Boolean,
    val addedAt: Date?
)
