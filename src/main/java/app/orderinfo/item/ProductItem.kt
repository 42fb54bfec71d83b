/*
 * Adapts an order line and its product to OrderInfoItem for display. Name, image, variant text,
 * supplier price, status and bundle count come from the product's displayProduct, while quantity,
 * SKU, price and bundle presence come from the line item. The converter supplies the Context for
 * strings and colours and the promotion list.
 */
package app.orderinfo.item

import androidx.core.content.ContextCompat
import app.gson.CurrencyFormatter
import app.gson.ProductHelper
import app.order.model2.OrderLineItem
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class ProductItem(
    val converter: ProductItemConverter,
    val product: Product,
    val orderLineItem: OrderLineItem
) : OrderInfoItem {

    override val name: String
        get() = product.displayProduct.name

    override val statusText: String
        get() = ProductHelper.getProductStatusText(converter.context, product)

    /**
     * Requests the image at resolution 480.
     */
    override fun getImageUrl() = product.displayProduct.image.getResolution(480)

    override fun getVariantDescription() = product.displayProduct.variantDescription

    override fun getSupplierPriceText() =
        CurrencyFormatter.formatCurrencyWithDong(product.displayProduct.supplierPrice)

    override fun getStatusColor(): Int =
        ContextCompat.getColor(converter.context, ProductHelper.getProductStatusColor(product))

    /**
     * True only on an exact match of this status code.
     */
    override fun isDisplayed() = product.displayProduct.status == "hang_trung_bay"

    override fun getBundleItemCount(): Int {
        return product.displayProduct.bundleItems.size
    }

     override fun hasBundleProducts(): Boolean {
        return orderLineItem.hasBundleProducts()
    }

    override fun getQuantity(): Int {
        return orderLineItem.quantity
    }

    override fun getAppliedPromotions(): List<Promotion.Definition> {
        // Every item made by the same converter returns this same list.
        return converter.appliedPromotion
    }

    /**
     * Strict comparison: a price equal to the supplier price does not count as below.
     */
    override fun isPriceBelowSupplier(): Boolean {
        val productSupplierPrice = product.displayProduct.supplierPrice
        return orderLineItem.price < productSupplierPrice
    }

    override fun getPriceText(): String {
        return CurrencyFormatter.formatCurrencyWithDong(orderLineItem.price)
    }

    override fun getSkuText(): String {
        return converter.context.getString(
            R.string.order_info_product_list_sku,
            orderLineItem.sku
        )
    }


}
