/*
 * Base for quick-buy product entries. It holds name, prices, image, flash-sale counts and
 * promotions, and derives display text from them, such as the discount badge and
 * currency-formatted prices. Its companion builds those fields from a Product or a
 * PriceEstimation: the estimation's parent item gives the final price, promotions are merged in a
 * fixed order, and combo items get per-unit prices. A supplier price equal to INVALID_PRICE hides
 * both price labels.
 */
package app.cart.quickbuy

import app.cart.promotion.order.PromotionUtils
import app.gson.formatCurrencyWithDong
import app.gson.PromotionText
import app.extensions.isValidBundleItem
import app.pricing.estimate.EstimationUtils
import app.pricing.estimate.PriceEstimation
import kotlin.math.roundToInt
import vn.synoren.android.brinonex.data.model.db.ComboProduct
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

abstract class ProductItem constructor(
    open val name: String = "",
    open val finalPrice: Double = INVALID_PRICE,
    open val supplierPrice: Double = INVALID_PRICE,
    open val status: String = "",
    open val image: Product.ProductImage = Product.ProductImage(),
    open val hasGift: Boolean = false,
    open val avgRating: Float = 0f,
    open val flashSaleTotal: Int = 0,
    open val flashSaleUsed: Int = 0,
    open val variantDescription: String = "",
    open val appliedPromotion: List<Promotion.Definition> = listOf(),
    open val bundleItems: List<ComboProduct> = listOf()
) {
    /**
     * True only when the rounded discount reaches 1%, so a gap under about 0.5% shows no badge
     * even though hasPrice is true.
     */
    fun hasDiscount() = formattedDiscountPercent.isNotEmpty()

    val formattedDiscountPercent: String
        get() {
            if (finalPrice < supplierPrice) {
                // Example: final price 75000 and supplier price 100000 give (1 - 0.75) * 100 =
                // 25.0, shown as "-25%".
                val discount = (1.0 - finalPrice / supplierPrice).times(100)
                if (!discount.isNaN()) {
                    // The small offset makes a value that floating-point error leaves just below
                    // .5, such as 12.4999999, still round up to 13.
                    val discountPercent = (discount + 0.001).roundToInt()
                    // A discount below 0.5% rounds to 0 and falls through to the empty string.
                    if (discountPercent >= 1) {
                        return "-$discountPercent%"
                    }
                }
            }
            return ""
        }

    /**
     * Strictly lower only; equal prices count as no price difference.
     */
    fun hasPrice() = finalPrice < supplierPrice

    val formattedSalePrice: String
        get() = finalPrice.formatCurrencyWithDong()

    val formattedSupplierPrice: String
        get() = supplierPrice.formatCurrencyWithDong()

    // Masks every character before the first '.' (or all but the last one if there is none)
    val hiddenFormattedSalePrice: String
        get() {
            val price = formattedSalePrice
            var dotIndex = price.indexOf('.')
            if (dotIndex == -1) {
                // With no dot, the last character stays visible: "5000" becomes "???0". With a
                // dot, "1.500.000" becomes "?.500.000".
                dotIndex = price.length - 1
            }

            val sb = StringBuilder(price)

            for (i in 0 until dotIndex) {
                sb.setCharAt(i, '?')
            }

            return sb.toString()
        }

    val isFlashSaleSoldOut: Boolean
        get() = flashSaleTotal == flashSaleUsed

    val isShowFinalPrice: Boolean
        get() = supplierPrice != INVALID_PRICE

    val isShowSupplierPrice: Boolean
        get() = supplierPrice != INVALID_PRICE && hasPrice()

    companion object {
        const val INVALID_PRICE = -1.0

        fun extractFinalPrice(estimation: PriceEstimation): Double {
            // The parent item's estimated price is used as the final sale price.
            return estimation.parentItem.price
        }

        // The result order is: default product promotions, then child-item promotions, then
        // coupons, then non-default product promotions. Parent promotions matching none of the
        // three type checks are dropped. One that matches more than one check appears more than
        // once.
        fun extractAppliedPromotions(estimation: PriceEstimation): List<Promotion.Definition> {
            val productPromotions = estimation.parentItem.applicablePromotions.filterIsInstance<Promotion.Definition>()
                .filter { PromotionText.isDefaultProductType(it) }
            val couponPromotions = estimation.parentItem.applicablePromotions.filterIsInstance<Promotion.Definition>()
                .filter { PromotionText.isCouponType(it) }
            val bundlePromotions = estimation.parentItem.applicablePromotions.filterIsInstance<Promotion.Definition>()
                .filter { PromotionText.isNonDefaultProductType(it) }
            val buyOneGetOneDiscount: MutableList<Promotion.Definition> = mutableListOf()
            estimation.childItems.flatMap { it.applicablePromotions }
                .filterIsInstance<Promotion.Definition>()
                .forEach {
                    // The benefit's item list is cleared before the benefit check, so a child
                    // promotion is kept only if it still has a benefit without those items.
                    val benefit = it.benefit.copy(
                        items = null
                    )
                    val promotion = it.copy(
                        benefit = benefit
                    )
                    if (PromotionText.hasAnyBenefit(promotion)) {
                        buyOneGetOneDiscount.add(promotion)
                    }
                }
            val promotions = mutableListOf<Promotion.Definition>()
            promotions.addAll(productPromotions)
            promotions.addAll(buyOneGetOneDiscount)
            promotions.addAll(couponPromotions)
            promotions.addAll(bundlePromotions)
            return promotions
        }

        fun getProductName(productData: Product): String {
            return if (productData.displayName.isNullOrBlank()) {
                productData.name
            } else {
                productData.displayName ?: ""
            }
        }

        fun getHighestPriorityImage(productData: Product): Product.ProductImage {
            // The lowest priority number wins. An empty image list yields a default image.
            return productData.images.minByOrNull { productImage ->
                productImage.priority
            } ?: Product.ProductImage()
        }

        fun findHasGiftOrNot(product: Product): Boolean {
            val promotions = EstimationUtils.definitionsOf(product)

            if (promotions.isEmpty()) return false

            // True only if some definition is valid for a quantity of 1 with substitution and
            // lists at least one valid bundle item among its benefit items.
            return promotions.any { promotion ->
                val isValid =
                    PromotionUtils.isValid(definition = promotion, quantity = 1, substitute = true)
                if (isValid) {
                    if (promotion.benefit?.items?.any { it.isValidBundleItem() } == true) return true
                }
                return@any false
            }
        }

        fun findProductStatus(product: Product): String {
            // A missing sale status falls back to this fixed code.
            return product.status.sale ?: "hang_ban"
        }

        fun getVariantDescription(productData: Product): String {
            // Joins the attribute values of the variant whose sku matches this product's sku. The
            // result is empty when there is no group, no variants or no match.
            return productData.productGroup?.variants?.firstOrNull { it.sku == productData.sku }?.attributeValues?.joinToString(
                ", "
            ) { it.value } ?: ""
        }

        fun extractComboItems(estimation: PriceEstimation): List<ComboProduct> {
            val bundleItemsNonDefault = mutableListOf<ComboProduct>()
            estimation.childItems.forEach {
                val promotions = it.applicablePromotions.filterIsInstance<Promotion.Definition>()
                // A quantity of zero or below is treated as 1, so the division below never divides
                // by zero. Example: a child price of 60000 with quantityPerBundle 3 gives a unit
                // price of 20000.
                val qty = if (it.item.quantityPerBundle <= 0) 1 else it.item.quantityPerBundle
                bundleItemsNonDefault.add(
                    element = ComboProduct(
                        product = it.item as Product,
                        price = it.price / qty.toDouble(),
                        appliedPromotion = promotions
                    )
                )
            }
            return bundleItemsNonDefault
        }
    }
}
