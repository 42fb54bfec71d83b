package app.extensions

import android.content.Context
import app.gson.CurrencyFormatter
import app.gson.format
import app.order.model2.OrderPromotion
import app.promotion.benefit.PromotionInSellerItem
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import java.security.MessageDigest
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lower-case hex MD5 of the UTF-8 bytes, as the payment checksums expect.
 */
fun String.hashToMd5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/**
 * Whole amounts drop ".0" (100000.0 gives "100000"), as [format] does.
 */
fun Double.formatDecimal(): String = format(this)

/**
 * True when the item is the shipping-fee line of its seller.
 */
fun OrderItem.isShippingFeeItem(shippingConfigs: List<ShippingFee>): Boolean =
    shippingConfigs.any { it.sellerId == sellerId && it.shippingFeeSku == sku }

/**
 * Skus of the combo rows: every parent sku the items name.
 */
fun getComboItemSkus(items: List<OrderItem>): List<String> =
    items.mapNotNull { it.parentSku?.takeIf { sku -> sku.isNotEmpty() } }.distinct()

/**
 * Price of one combo unit for the given change type: the children's amounts times their
 * quantities, spread over [quantity] combos.
 */
fun List<OrderItem>.getOrderItemPrice(type: OrderItem.ChangeType, quantity: Int): Double =
    sumOf {
        it.quantity * when (type) {
            OrderItem.ChangeType.ADD -> it.unitAdd
            OrderItem.ChangeType.DISCOUNT -> it.unitDiscount
            OrderItem.ChangeType.PRICE -> it.price
            OrderItem.ChangeType.UNIT_PRICE -> it.unitPrice
        }
    } / quantity

/**
 * Adds one row for each combo product whose children are among these items and which has no row
 * yet; the combo row is priced from its children.
 */
fun List<OrderItem>.fillComboItems(products: List<Product>): List<OrderItem> =
    this + products.filter { product -> none { it.sku == product.sku } && any { it.parentSku == product.sku } }
        .map { combo ->
            val children = filter { it.parentSku == combo.sku }
            val quantity = app.gson.getComboMultiplier(combo, children)
            val price = children.getOrderItemPrice(OrderItem.ChangeType.PRICE, quantity)
            OrderItem(
                lineItemId = combo.randomId,
                sku = combo.sku,
                name = combo.name,
                displayName = combo.displayName,
                quantity = quantity,
                unitPrice = children.getOrderItemPrice(OrderItem.ChangeType.UNIT_PRICE, quantity),
                unitDiscount = children.getOrderItemPrice(OrderItem.ChangeType.DISCOUNT, quantity),
                unitAdd = children.getOrderItemPrice(OrderItem.ChangeType.ADD, quantity),
                price = price,
                rowTotal = price * quantity,
                sellerId = combo.seller.id
            )
        }

/**
 * The gifts and the voucher of a cart promotion as benefit rows, each gift with its product when
 * the cart has it.
 */
fun OrderPromotion.convertPromotionToItems(context: Context, products: List<Product>): List<PromotionInSellerItem> =
    gifts.filter { it.quantity > 0 }.map { gift ->
        PromotionInSellerItem(
            Promotion.Definition.Benefit.Item(sku = gift.sku, name = gift.name, quantity = gift.quantity),
            products.firstOrNull { it.sku == gift.sku }
        )
    } + listOfNotNull(voucher?.quantity?.takeIf { it > 0 }?.let { qty ->
        PromotionInSellerItem(
            Promotion.Definition.Benefit.Item(name = context.getString(R.string.order_detail_promotion_voucher), quantity = qty)
        )
    })

/**
 * The parsed date, or null when the text does not match the format.
 */
fun DateFormat.parseOrNull(text: String): Date? =
    try {
        parse(text)
    } catch (e: ParseException) {
        null
    }

/**
 * Today at the given hour sharp, in the device zone, as epoch milliseconds.
 */
fun startOfHourMillis(hour: Int): Long =
    Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

/**
 * The date in the given pattern, in Vietnamese and the device zone.
 */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale("vi", "VN")).format(this)

/**
 * A whole-number percent such as 10.0 as the Vietnamese percent text ("10 %").
 */
fun formatPercentage(percent: Double): String = NumberFormat.getPercentInstance(Locale("vi", "VN")).format(percent / 100)

/**
 * An amount in short words, e.g. 3,100,000 gives "3.1tr", as [CurrencyFormatter.formatVietnameseWords].
 */
fun formatCompact(amount: Double): String = CurrencyFormatter.formatVietnameseWords(amount)

/**
 * Same short words as [formatCompact], for amounts shown as plain numbers.
 */
fun formatCompactNumber(amount: Double): String = CurrencyFormatter.formatVietnameseWords(amount)
