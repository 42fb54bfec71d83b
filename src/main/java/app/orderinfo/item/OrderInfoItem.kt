package app.orderinfo.item

import vn.synoren.android.brinonex.data.model.db.Promotion

/**
 * One product row of the order info list, as the item binding reads it.
 */
interface OrderInfoItem {
    val name: String

    val statusText: String

    fun getImageUrl(): String?

    fun getVariantDescription(): String?

    fun getSupplierPriceText(): String

    fun getStatusColor(): Int

    fun isDisplayed(): Boolean

    fun getBundleItemCount(): Int

    fun hasBundleProducts(): Boolean

    fun getQuantity(): Int

    fun getAppliedPromotions(): List<Promotion.Definition>

    fun isPriceBelowSupplier(): Boolean

    fun getPriceText(): String

    fun getSkuText(): String
}
