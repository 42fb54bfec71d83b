/*
 * Derives the texts and flags for a cart's seller row from a SellerItem, reading resources through
 * the converter's Context. Nothing is cached, so each call recomputes its result from the same
 * item.
 */
package app.cart.productlist

import app.extensions.convertToPromotionInSellerItem
import app.gson.calculateSellerTotal
import app.gson.filterItemsBySeller
import app.gson.formatCurrencyWithDong
import app.gson.getShippingFeeText
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class SellerItemInfoImpl(private val converter: SellerItemConverter, private val sellerItem: SellerItem) :
    SellerItemInfo {
    /**
     * Both promotions are passed even when null (an applied coupon is both, and counts once), and
     * the seller's total is formatted with the dong sign.
     */
    override fun getPromotionLabel(): String = calculateSellerTotal(
        sellerItem.orderItems.toMutableList(), sellerItem.seller,
        listOf(
            sellerItem.promotion,
            sellerItem.couponPromotion
        ).distinct()
    ).formatCurrencyWithDong()

    /**
     * Shipping fee text is built from the whole cart and this seller, and uses the converter's
     * Context for strings.
     */
    override fun getOrderLabel(): String = getShippingFeeText(converter.context, sellerItem.order, sellerItem.seller)

    /**
     * True when the current promotion definition, paired with an empty list, yields at least one
     * promotion entry.
     */
    override fun hasEligibleItems(): Boolean = convertToPromotionInSellerItem(getPromotionDefinition(), listOf())
        .isNotEmpty()

    /**
     * Falls back to a newly built Definition when there is no promotion or its base is another
     * type, so callers never receive null.
     */
    override fun getPromotionDefinition(): Promotion.Definition =
        (sellerItem.promotion?.base as? Promotion.Definition) ?: Promotion.Definition()

    override fun getItemCountSummary(): String {
        val list = filterItemsBySeller(sellerItem.orderItems, sellerItem.seller.id)
        // Counts units, not lines. For this seller's lines with quantity 2 selected and quantity 3
        // unselected, selectedCount is 2 and totalCount is 5.
        val selectedCount = list.fold(0) { acc, lineItem ->
            acc + if (lineItem.selected) {
                lineItem.quantity
            } else {
                0
            }
        }
        val totalCount = list.fold(0) { acc, lineItem ->
            acc + lineItem.quantity
        }
        return converter.context.getString(R.string.cart_seller_product_count_summary, selectedCount, totalCount)
    }

    override fun getItemDetails(): List<Product> = sellerItem.itemDetails

    override fun getSeller(): Seller = sellerItem.seller
}
