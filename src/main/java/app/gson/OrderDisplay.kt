package app.gson

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.extensions.convertPromotionToItems
import app.extensions.fillComboItems
import app.extensions.isShippingFeeItem
import app.order.cpl.mapper.fillBundleForComboProducts
import app.order.model2.Cart
import app.promotion.benefit.PromotionInSellerItem
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.api.om.OrderPromotion
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * Order display and business logic utilities.
 *
 * UI-specific helpers (format, status, text) together with order item,
 * SKU, promotion and combo helpers.
 */

// --- UI Text Formatting ---

/**
 * Returns the order code text formatted with the given title.
 */
fun getOrderCodeText(context: Context, title: String, code: String): String =
    context.getString(R.string.order_status_order_code_format, title, code)

/**
 * Returns the appropriate drawable for an order status.
 * Maps status codes to background drawable resources.
 */
fun getStatusBackground(context: Context, status: Int): Drawable? {
    // The first matching status set wins; waiting and delivering use the same background.
    return when {
        Order.STATUS_WAITING_DELIVERY_CODES.contains(status) ->
            AppCompatResources.getDrawable(context, R.drawable.bg_order_status_delivering)
        Order.STATUS_DELIVERING_CODES.contains(status) ->
            AppCompatResources.getDrawable(context, R.drawable.bg_order_status_delivering)
        Order.STATUS_DELIVERED_CODES.contains(status) ->
            AppCompatResources.getDrawable(context, R.drawable.bg_order_status_delivered)
        Order.STATUS_CANCELLED_CODES.contains(status) ->
            AppCompatResources.getDrawable(context, R.drawable.bg_order_status_cancelled)
        else -> null
    }
}

/**
 * Returns the products whose SKU matches one of the order's matching items.
 */
fun filterOrderProducts(order: Order, products: List<Product>, shippingConfigs: List<ShippingFee>): List<Product> {
    val matchingItems = getMatchingItems(order, products, shippingConfigs)
    // Keeps the order of the products list; products whose SKU matches no item are dropped.
    return products.filter { product -> matchingItems.any { it.sku == product.sku } }
}

/**
 * Returns formatted status text for an order status.
 */
fun getStatusText(context: Context, status: Int): String {
    return when {
        Order.STATUS_WAITING_DELIVERY_CODES.contains(status) ->
            context.getString(R.string.order_status_waiting_delivery)
        Order.STATUS_DELIVERING_CODES.contains(status) ->
            context.getString(R.string.order_status_delivering)
        Order.STATUS_DELIVERED_CODES.contains(status) ->
            context.getString(R.string.order_status_delivered)
        Order.STATUS_CANCELLED_CODES.contains(status) ->
            context.getString(R.string.order_status_cancelled)
        else -> ""
    }
}

// --- Order Item Matching ---

/**
 * Returns the eligible top-level order items, with combo items filled in from the products.
 */
fun getMatchingItems(order: Order, products: List<Product>, shippingConfigs: List<ShippingFee>): List<OrderItem> {
    // Combo items are filled before filtering, and only items without a parent SKU are kept.
    return order.items.fillComboItems(products).filter { isEligibleItem(it, order.promotions, shippingConfigs = shippingConfigs) && it.parentSku.isNullOrEmpty() }
}

// --- Shipping ---

/**
 * Returns formatted shipping fee text.
 * Delegates to getShippingItemPrice and formats as currency with "Free" fallback.
 */
fun getShippingFeeText(context: Context, items: List<OrderItem>?, shippingConfigs: List<ShippingFee>): String {
    // Null items give price 0, which shows as free; so does any non-positive price.
    val price = getShippingItemPrice(items ?: emptyList(), shippingConfigs)
    return if (price > 0) CurrencyFormatter.formatCurrencyWithDong(price)
    else context.getString(R.string.common_free)
}

/**
 * Returns the price of the first shipping fee item, or 0 if there is none.
 */
fun getShippingItemPrice(items: List<OrderItem>, shippingConfigs: List<ShippingFee>): Double =
    items.firstOrNull { it.isShippingFeeItem(shippingConfigs) }?.price ?: 0.0

// --- SKU Gathering ---

/**
 * Returns the parent SKUs of the order's combo items, excluding SKUs of items
 * eligible in combo view.
 */
fun getComboSkus(order: Order, shippingConfigs: List<ShippingFee>): List<String> {
    val skusFromParentSku = order.items.filter { !it.parentSku.isNullOrEmpty() }.map { it.parentSku!! }.toSet()
    // In combo view, child items are never eligible, so only top-level eligible SKUs are
    // subtracted from the parent SKUs.
    val skusFromBenefitSlaves = order.items.filter { isEligibleItem(it, order.promotions, isComboView = true, shippingConfigs = shippingConfigs) }.map { it.sku }.toSet()
    // Blank parent SKUs pass the isNullOrEmpty check above, so they are dropped here after the
    // subtraction.
    return (skusFromParentSku - skusFromBenefitSlaves).filter { it.isNotBlank() }
}

/**
 * Returns combo SKUs as comma-separated string, optionally limited to the first [limit] SKUs.
 */
fun joinSkus(order: Order, limit: Int?, shippingConfigs: List<ShippingFee>): String {
    val skus = getComboSkus(order, shippingConfigs)
    val limitedSkus = if (limit != null) skus.take(limit) else skus
    return limitedSkus.joinToString(",")
}

/**
 * Returns the combo SKUs of all orders as comma-separated string.
 */
fun joinSkus(orders: List<Order>, limit: Int?, shippingConfigs: List<ShippingFee>): String =
    orders.joinToString(",") { joinSkus(it, limit, shippingConfigs) }

// --- Promotions ---

/**
 * Returns the benefit item SKUs of the promotions that belong to one of the sellers.
 */
fun getPromotionSkusForSellers(sellers: List<Seller>, promotions: List<app.order.model2.OrderPromotion>): List<String> {
    val skus = mutableListOf<String>()
    // SKUs are not deduplicated across promotions.
    promotions.filter { promo -> sellers.any { it.id == promo.sellerId } }.forEach { promo ->
        promo.base?.benefit?.items?.forEach { skus.add(it.sku) }
    }
    return skus
}

// --- Validation ---

/**
 * Determines eligibility for displaying as main item.
 */
fun isEligibleItem(orderItem: OrderItem, promotions: List<OrderPromotion>?, isComboView: Boolean = false, shippingConfigs: List<ShippingFee>): Boolean {
    val isProduct = !orderItem.isShippingFeeItem(shippingConfigs)
    // An item counts as a gift only at price 0.0, so a paid item sharing a gift's SKU stays
    // eligible. Null promotions mean no gifts.
    val isNotInGifts = promotions?.none { promo ->
        promo.gifts?.any { it.sku == orderItem.sku && orderItem.price == 0.0 } == true
    } ?: true
    val isTopLevel = !isComboView || orderItem.parentSku.isNullOrBlank()
    return isProduct && isNotInGifts && isTopLevel
}

// --- Promotion Application ---

/**
 * Applies promotions to cart items.
 */
fun attachPromotions(context: Context, cart: Cart?): Cart? {
    if (cart == null) return null
    cart.allItems?.forEach { item ->
        if (!isValidItem(item)) return@forEach

        val defs = mutableListOf<Promotion.Definition>()
        val orderDefs = mutableListOf<Promotion.Definition>()

        cart.getPromotions().filter { promo ->
            isPromotionApplicable(cart, promo, item) && promo.applyType != "order"
        }.forEach { promo ->
            val gifts = promo.gifts.filter { it.quantity > 0 } ?: emptyList()
            defs.addAll(gifts.map { gift ->
                Promotion.Definition(
                    benefit = Promotion.Definition.Benefit(
                        items = listOf(Promotion.Definition.Benefit.Item(
                            sku = gift.sku,
                            name = gift.name,
                            maxQuantityPerOrder = Int.MAX_VALUE / item.quantity.toInt(),
                            quantity = gift.quantity
                        ))
                    )
                )
            })

            // A voucher is added only when its quantity is positive.
            promo.voucher?.quantity?.takeIf { it > 0 }?.let { qty ->
                orderDefs.add(Promotion.Definition(
                    benefit = Promotion.Definition.Benefit(
                        items = listOf(Promotion.Definition.Benefit.Item(
                            name = context.getString(R.string.order_detail_promotion_voucher),
                            maxQuantityPerOrder = Int.MAX_VALUE / item.quantity.toInt(),
                            quantity = qty
                        ))
                    )
                ))
            }
        }

        val promotion = Promotion(
            "vinmart_online",
            AppConstants.appCode,
            defs + orderDefs,
        )
        (item.product as Product).promotions = listOf(promotion)
    }
    return cart
}

// --- Complex Business Logic ---

/**
 * Builds combo products from order items matched with product data.
 */
fun getComboProducts(order: Order, products: List<Product>, shippingConfigs: List<ShippingFee>): List<Product> {
    // Unlike getMatchingItems, child items are kept here.
    val matchingItems = order.items.fillComboItems(products).filter { isEligibleItem(it, order.promotions, shippingConfigs = shippingConfigs) }
    val products2 = matchingItems.map { it.toProduct() }.toMutableList()
    for (i in products2.indices) {
        val p = products2[i]
        val full = products.firstOrNull { it.sku == p.sku }
        // Catalog data wins except price, promotion prices and promotions, which come from the
        // order item. Items missing from the catalog keep their converted form.
        products2[i] = full?.copy(
            price = p.price,
            promotionPrices = p.promotionPrices,
            promotions = p.promotions
        ) ?: p
    }
    // Runs after the merge loop so bundles are filled on the merged products.
    products2.fillBundleForComboProducts()
    return products2
}

/**
 * Returns the multiplier for combo quantity.
 */
fun getComboMultiplier(comboProduct: Product, childItems: List<OrderItem>): Int {
    comboProduct.bundleProducts?.forEach { sub ->
        // Bundle products without a matching child item are skipped
        childItems.firstOrNull { it.sku == sub.sku }?.run {
            val minQty = sub.quantity ?: 1
            // Integer division by the bundle's per-combo quantity, e.g. child quantity 6 with
            // sub.quantity 2 gives 3. Only the first bundle product with a matching child decides;
            // a null quantity counts as 1.
            return quantity / minQty
        }
    }
    return 1
}

/**
 * Formats payment method label using Context resources.
 */
fun getPaymentMethodLabel(context: Context, order: Order?): String {
    // Unknown or missing payment methods give an empty label.
    return when (order?.payments?.firstOrNull()?.paymentMethod) {
        "COD" -> context.getString(R.string.order_detail_payment_cod)
        "CTT" -> context.getString(R.string.common_online_payment_method)
        "TPAY" -> context.getString(R.string.common_tpay_payment_method)
        else -> ""
    }
}

// --- Model Logic ---

/**
 * Returns the payment method code of the first payment.
 */
fun getPaymentMethodCode(payments: List<Order.OrderPayment>?): String {
    // "CTT" maps to a different code; other methods give an empty string.
    return when (payments?.firstOrNull()?.paymentMethod) {
        "COD" -> "COD"
        "CTT" -> "VNPAYQR"
        else -> ""
    }
}

/**
 * Returns product images for display.
 */
fun getProductImages(products: List<Product>): List<String> =
    products.take(2).map { it.displayProduct.image.getResolution(160) }

// --- Additional helpers ---

/**
 * Returns the parent SKUs of the order's combo items, excluding SKUs of eligible items.
 */
fun getGiftSkus(order: Order, shippingConfigs: List<ShippingFee>): List<String> {
    val parentSkus = order.items.filter { !it.parentSku.isNullOrEmpty() }.map { it.parentSku!! }.toSet()
    // With isComboView false, child items can also be eligible, so a parent SKU that also appears
    // as any eligible item's SKU is removed, not just top-level ones as in getComboSkus.
    val giftSkus = order.items.filter { isEligibleItem(it, order.promotions, isComboView = false, shippingConfigs) }.map { it.sku }.toSet()
    return (parentSkus - giftSkus).filter { it.isNotBlank() }
}

/**
 * Builds promotion view items from cart data.
 */
fun getPromotionViews(context: Context, cart: Cart?, products: List<Product>?): List<PromotionInSellerItem> {
    if (cart == null || products == null) return emptyList()
    // Only the first promotion left after filtering is shown.
    val promotion = filterOrderPromotions(cart.getPromotions()).firstOrNull()
    return if (promotion != null) {
        promotion.convertPromotionToItems(context, products)
    } else {
        emptyList()
    }
}

/**
 * Formats the total of the non-shipping items as currency string.
 */
fun formatNonDiscountedTotal(order: Order, shippingConfigs: List<ShippingFee>): String {
    // Sums row totals of all non-shipping items.
    val total = order.items.filter { !it.isShippingFeeItem(shippingConfigs) }.sumOf { it.rowTotal }
    return CurrencyFormatter.formatCurrencyWithDong(total)
}
