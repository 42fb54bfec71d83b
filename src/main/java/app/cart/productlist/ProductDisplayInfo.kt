/*
 * Values that a cart product row binds to, built from a ProductItem by ProductItemConverter.
 */
package app.cart.productlist

import vn.synoren.android.brinonex.data.model.db.Promotion

interface ProductDisplayInfo {

    fun isGift(): Boolean

    fun getTotalPrice(): String

    fun getVariant(): String

    fun getDiscountText(): String

    fun isPriceEdited(): Boolean

    fun getBundleSize(): Int

    fun isOnDisplayShelf(): Boolean

    fun getStatusColor(): Int

    fun isPriceBelowSupplier(): Boolean

    fun getName(): String

    fun getPriceText(): String

    fun getImageUrl(): String

    fun getDefinitions(): List<Promotion.Definition>

    fun getQuantity(): Int
}
