/*
 * Wraps a Product for a grid cell and computes every value on demand from the product and the
 * context, without caching. Status text and colour come from ProductHelper, prices go through
 * formatCurrencyWithDong, and the small flag switches both text size and width.
 */
package app.orderinfo.config

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.gson.CurrencyFormatter.formatCurrencyWithDong
import app.gson.ProductHelper.getProductStatusColor
import app.gson.ProductHelper.getProductStatusText
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * Adapts a Product to the grid display interfaces; most getters read
 * product.displayProductInList.
 */
class ProductGridItemData(val product: Product, val context: Context, val isSmall: Boolean, showPrice : Boolean, showDiscount : Boolean) :
    GridItem, ProductDisplayData {
    /**
     * Holds the same Context as context; only getTextSize reads it.
     */
    private val displayContext: Context = context

    override fun getImageUrl(): String {
        // Asks the list image for its resolution-480 variant, whatever the small flag.
        return product.displayProductInList.image.getResolution(480)
    }

    override fun getPriceText(): String {
        // The price text is the product's status text, so hasPriceText and the colour from
        // getTextColor follow the same product status.
        return getProductStatusText(context, product)
    }

    override fun getName2(): String {
        return product.displayProductInList.name
    }

    override fun getTextSize(): Float {
        // Small cells use the smaller default text size; getDimension returns the size already
        // converted to pixels for the current display.
        return displayContext.resources.getDimension(if (isSmall) R.dimen.text_size_default_smaller else R.dimen.text_size_tiny_medium)
    }

    override fun getTextColor(): Int {
        return ContextCompat.getColor(
            context,
            getProductStatusColor(product)
        )
    }

    override fun hasPriceText(): Boolean {
        // Builds the status text again on each call; true whenever the helper returns any
        // non-empty text.
        return getPriceText().isNotEmpty()
    }

    // Small items fill the parent; otherwise the dimension resource id is returned
    override fun getWidth(): Number {
        // MATCH_PARENT is -1, while a resource id is positive, so callers can tell the two results
        // apart by sign or by isSmall.
        return if (isSmall) ViewGroup.LayoutParams.MATCH_PARENT else R.dimen.product_grid_item_width_small
    }

    override fun hasDiscount2(): Boolean {
        return product.displayProductInList.hasDiscount()
    }

    override fun isShowFinalPrice2(): Boolean {
        return product.displayProductInList.isShowFinalPrice
    }

    override fun getDiscountPercentText(): String {
        return product.displayProductInList.formattedDiscountPercent
    }

    override fun hasGift(): Boolean {
        return product.displayProductInList.hasGift
    }

    override fun getSupplierPriceText(): String {
        // Formats the supplier price from the list display data; isShowSupplierPrice2 decides
        // whether it is shown.
        return formatCurrencyWithDong(product.displayProductInList.supplierPrice)
    }

    override fun getFinalPriceText(): String {
        // Formats the final price the same way as the supplier price; isShowFinalPrice2 decides
        // whether it is shown.
        return formatCurrencyWithDong(product.displayProductInList.finalPrice)
    }

    override fun isShowSupplierPrice2(): Boolean {
        return product.displayProductInList.isShowSupplierPrice
    }
}
