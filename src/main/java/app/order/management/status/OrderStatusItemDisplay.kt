/*
 * Turns one OrderStatusItem into the texts, flags and icon an order status row shows. Two lists
 * are derived once at construction from the order, its products and the converter's shipping
 * configs, and the count and name getters read the item list. Text getters resolve resources
 * through the converter's context, and the payment getters compare the predicted cancel time with
 * the device clock on each call.
 */
package app.order.management.status

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.extensions.formatDate
import app.gson.CurrencyFormatter as PriceFormatter
import app.gson.filterOrderProducts
import app.gson.getOrderCodeText as formatTitleWithCode
import app.gson.getMatchingItems
import app.gson.getProductImages
import app.gson.getStatusBackground
import app.gson.getStatusText
import app.gson.DateUtils
import com.lifeisblue.R
import java.util.Date
import vn.synoren.android.brinonex.data.model.api.om.OrderItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem

class OrderStatusItemDisplay (
    private val converter: OrderStatusDisplayConverter,
    private val statusItem: OrderStatusItem
) : OrderStatusDisplay {

    /**
     * Computed once when the display is built, so every getter sees the same items.
     */
    private val orderItems: List<OrderItem> = getMatchingItems(statusItem.order, statusItem.products, converter.shippingConfigs)

    /**
     * Built from the same inputs as orderItems, but getProductNames reads this list instead.
     */
    private val products: List<Product> = filterOrderProducts(statusItem.order, statusItem.products, converter.shippingConfigs)

    override fun getCreatedDateText(withTime: Boolean): String {
        val createdDate = DateUtils.parseDate(statusItem.order.createdAt, isServerTime = true).formatDate(
            if (withTime) "HH:mm dd/MM/yyyy" else "dd/MM/yyyy"
        )
        // withTime picks both the date pattern above and the string resource that wraps the
        // formatted date.
        return if (withTime) {
            converter.context.getString(R.string.order_status_time_created, createdDate)
        } else
            converter.context.getString(R.string.order_status_date_created, createdDate)
    }

    override fun getOrderCodeText(): String {
        val header = converter.context.getString(R.string.order_status_order_code)
        return formatTitleWithCode(converter.context, header, statusItem.order.code)
    }

    override fun getProductNames(): List<String> {
        return getProductImages(products)
    }

    override fun getOtherProductCountText(): String {
        // Counts the items after the first one: three items give a count of two, while zero or one
        // item gives an empty string.
        return if (orderItems.size > 1) {
            val otherProductCount = orderItems.size - 1
            converter.context.getString(R.string.order_status_other_product_count, otherProductCount)
        } else ""
    }

    override fun getStateText(): String {
        return getStatusText(converter.context, statusItem.order.state)
    }

    override fun getGrandTotalText(): String {
        return PriceFormatter.formatCurrencyWithDong(statusItem.order.grandTotal)
    }

    override fun getDisplayItemCount(): Int {
        return orderItems.size
    }

    override fun isCancelledByUser(): Boolean {
        // True only when the state is a cancelled code and cancelledBy has id "-1"; a null
        // cancelledBy makes the safe call yield null, so the result is false.
        return Order.STATUS_CANCELLED_CODES.contains(statusItem.order.state) && statusItem.order.cancelledBy?.id == "-1"
    }

    override fun isPaymentExpired(): Boolean {
        val predictCancelAt = statusItem.order.predictCancelAt

        // With no predicted cancel time there is no payment deadline, so the order never counts as
        // expired.
        if (predictCancelAt.isNullOrEmpty()) {
            return false
        }

        val predictCancelDate = DateUtils.parseDate(predictCancelAt, isServerTime = true)

        // This is a strict comparison with the current time, so a deadline exactly at now is not
        // yet expired.
        return predictCancelDate.before(Date())
    }

    override fun getProviderText(): CharSequence {
        val name = statusItem.seller.name

        val text = converter.context.getString(R.string.common_provider, name)

        val linkColor = ContextCompat.getColor(converter.context, R.color.predefined_link)
        val result = SpannableString(text)

        // Only the first occurrence of the name is coloured; if the formatted text does not
        // contain the name, it is returned without a span.
        val nameIndex = text.indexOf(name)

        if (nameIndex != -1) {
            result.setSpan(ForegroundColorSpan(linkColor), nameIndex, nameIndex + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return result
    }

    override fun getFirstProductName(): String {
        return orderItems.firstOrNull()?.name ?: ""
    }

    override fun getPaymentRemainText(): String {
        val predictCancelAt = statusItem.order.predictCancelAt ?: ""
        val paymentDate = DateUtils.parseDate(predictCancelAt, isServerTime = true)

        val now = Date()

        // A null or empty predicted cancel time gives an empty string; a future deadline gives the
        // remaining-time text with the formatted deadline, and a deadline at or before now gives
        // the timeout text.
        return if (predictCancelAt.isNullOrEmpty()) "" else
            if (paymentDate.after(now)) {
                converter.context.getString(R.string.order_start_payment_remain, paymentDate.formatDate("HH:mm dd/MM/yyyy"))
            } else {
                converter.context.getString(R.string.order_start_payment_timeout)
            }
    }

    override fun getStateIcon(): Drawable {
        // The !! throws a NullPointerException when no drawable comes back for the state.
        return getStatusBackground(converter.context, statusItem.order.state)!!
    }

}
