/*
 * Adapts a Product and its DisplayProduct to the ProductItem interface that the combo binding
 * displays, computing every value on each read rather than caching it. Values that need resources,
 * such as the status text, use the mapper's context.
 */
package app.cart.summary

import androidx.core.content.ContextCompat
import app.gson.PromotionFilter
import app.gson.ProductHelper
import app.gson.filterDefinitions
import vn.synoren.android.brinonex.data.model.db.DisplayProduct
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class DisplayProductItem(
    private val presenter: ProductItemMapper,
    private val displayProduct: DisplayProduct,
    private val product: Product
) : ProductItem {
    override val imageUrl: String
        get() = displayProduct.image.getResolution(480)

    override val priceText: String
        get() = ProductHelper.getProductStatusText(presenter.context, product)

    override val name: String
        get() = displayProduct.name

    override fun hasDiscount() = displayProduct.hasDiscount()

    override val supplierPrice: String
        get() = displayProduct.formattedSupplierPrice

    override val discountPercentText: String
        get() = displayProduct.formattedDiscountPercent

    override val definitions: List<Promotion.Definition>
        get() = filterDefinitions(displayProduct.appliedPromotion, listOf(PromotionFilter.TYPE_ITEM, PromotionFilter.TYPE_VOUCHER))

    override val price: String
        get() = displayProduct.formattedSalePrice

    override val quantity: Int
        get() = ContextCompat.getColor(presenter.context, ProductHelper.getProductStatusColor(product))
}
