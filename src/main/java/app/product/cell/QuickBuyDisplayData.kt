/*
 * Adapts a quick-buy product to ProductDisplayData. It reads the product's list-display fields and
 * gets status text and colour through ProductHelper. Quantity and cart state are getters on qbp,
 * so each read is live. The product reference is captured once, at construction.
 */
package app.product.cell

import android.content.Context
import androidx.core.content.ContextCompat
import app.gson.ProductHelper
import app.gson.formatCurrencyWithDong
import app.orderinfo.config.ProductDisplayData
import brinonex.quickbuy.QuickBuyProduct

open class QuickBuyDisplayData(val qbp: QuickBuyProduct, protected val context: Context, showPrice: Boolean) : ProductDisplayData {

    val product = qbp.product
    val quantity
        get() = qbp.quantity
    val isBundle
        get() = product.isBundle
    val isInCart
        get() = qbp.lineItemId != null

    override fun getImageUrl() = product.displayProductInList.image.getResolution(480)
    override fun getPriceText() = ProductHelper.getProductStatusText(context, product)
    override fun getName2() = product.displayProductInList.name
    override fun hasDiscount2() = product.displayProductInList.hasDiscount()
    override fun getTextColor() = ContextCompat.getColor(context, ProductHelper.getProductStatusColor(product))
    /**
     * Builds the full status text only to test it, so hasPriceText is false exactly when that text
     * is empty.
     */
    override fun hasPriceText() = getPriceText().isNotEmpty()
    override fun isShowFinalPrice2() = product.displayProductInList.isShowFinalPrice
    override fun getDiscountPercentText() = product.displayProductInList.formattedDiscountPercent
    override fun hasGift() = product.displayProductInList.hasGift
    override fun getSupplierPriceText() = product.displayProductInList.supplierPrice.formatCurrencyWithDong()
    override fun getFinalPriceText() = product.displayProductInList.finalPrice.formatCurrencyWithDong()
    override fun isShowSupplierPrice2() = product.displayProductInList.isShowSupplierPrice
}
