/*
 * Turns a cart line item and its DisplayProduct into the strings, colours and flags a product row
 * shows.
 */
package app.cart.productlist

import androidx.core.content.ContextCompat
import app.gson.CurrencyFormatter
import app.gson.ProductHelper
import app.gson.PromotionFilter
import app.gson.filterDefinitions
import vn.synoren.android.brinonex.data.model.db.DisplayProduct
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * Both status methods cast lineItem.product to Product, which throws if it is null or another
 * type.
 */
class ProductDisplay(
    private val converter: ProductItemConverter,
    private val displayProduct: DisplayProduct,
    private val productItem: ProductItem
) : ProductDisplayInfo {

    override fun getQuantity() = productItem.lineItem.quantity

    /**
     * Returns the line item's selected flag.
     */
    override fun isGift() = productItem.lineItem.selected

    /**
     * Multiplies the supplier price by the quantity before formatting; for example, 50000 × 3
     * formats 150000.
     */
    override fun getTotalPrice() =
        CurrencyFormatter.formatCurrencyWithDong(displayProduct.supplierPrice * productItem.lineItem.quantity)

    override fun getVariant() = displayProduct.variantDescription

    /**
     * Formats the line item's rowTotal.
     */
    override fun getDiscountText() = CurrencyFormatter.formatCurrencyWithDong(productItem.lineItem.rowTotal)

    /**
     * True when the line item has bundle products.
     */
    override fun isPriceEdited() = productItem.lineItem.hasBundleProducts()

    /**
     * Counts the product's bundle products, or 0 when the product or its list is null.
     */
    override fun getBundleSize(): Int = productItem.lineItem.product?.bundleProducts?.size ?: 0

    /**
     * Compares the product status with one fixed status string.
     */
    override fun isOnDisplayShelf() = displayProduct.status == "hang_trung_bay"

    override fun getStatusColor() = ContextCompat.getColor(
        converter.context,
        ProductHelper.getProductStatusColor(productItem.lineItem.product as Product)
    )

    /**
     * Compares the line item's price with the display product's supplier price.
     */
    override fun isPriceBelowSupplier() =
        productItem.lineItem.price < displayProduct.supplierPrice

    override fun getName() = displayProduct.name
    override fun getPriceText() = ProductHelper.getProductStatusText(
        converter.context,
        productItem.lineItem.product as Product
    )

    /**
     * Asks the image for its 480 resolution variant.
     */
    override fun getImageUrl() = displayProduct.image.getResolution(480)
    /**
     * Keeps only the applied promotions of the item and voucher filter types.
     */
    override fun getDefinitions() =
        filterDefinitions(
            displayProduct.appliedPromotion,
            listOf(
                PromotionFilter.TYPE_ITEM,
                PromotionFilter.TYPE_VOUCHER
            )
        )
}
