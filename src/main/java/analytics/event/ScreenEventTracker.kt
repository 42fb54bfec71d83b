/*
 * Builds analytics payloads from app models and sends them through one TrackerCallbacks instance,
 * pairing each payload with an AnalyticsEvent identifier. Cart and content events are stateless
 * one-shot calls. Screen tracking keeps the current screen, the previous screen and their custom
 * data between calls. Each real screen change therefore emits an exit event for the old screen,
 * starts a new session id and then emits an enter event for the new screen.
 */
package analytics.event

import app.analytics.events.CartEventBody
import app.analytics.events.InteractionEventBody
import app.analytics.events.Order2
import app.analytics.events.ScreenViewEventBody
import app.gson.AppConstants
import app.gson.getShippingItemPrice
import app.order.model2.OrderLineItem
import app.tracker.TrackerCallbacks
import com.google.gson.Gson
import java.util.UUID
import kotlin.math.roundToLong
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.android.brinonex.data.model.db.om.Order

class ScreenEventTracker(val tracker: TrackerCallbacks) {
    /**
     * Screen state is empty until the first non-blank trackScreen call. While it is blank, no exit
     * event is sent.
     */
    private var previousScreen: String = ""
    private var currentScreen: String = ""
    private var customData: List<ScreenViewEventBody.Custom> = emptyList()

    fun trackContentEvent(eventBody: InteractionEventBody) {
        tracker.track(AnalyticsEvent.ContentInteractionEvent, eventBody)
    }

    fun trackCartEvent(
        eventIdentifier: AnalyticsEvent.CartEvent,
        product: Product?,
        quantity: Int?,
        status: String
    ) {
        // Nothing is tracked when the product or its displayProduct is null.
        product?.displayProduct?.let { displayProduct ->
            val sku = product.sku
            val name = displayProduct.name
            // The category is the code of the category with the highest level, or an empty string
            // when there are no categories.
            val category = product.categories.maxByOrNull {
                it.level
            }?.code ?: ""
            val supplierPrice = displayProduct.supplierPrice.roundToLong()
            val salePrice = displayProduct.finalPrice.roundToLong()
            val itemQuantity = quantity ?: 0
            // The coupon comes from the first applied promotion whose condition has one. Every
            // promotion id is still listed, whether or not it has a coupon.
            val coupon = displayProduct.appliedPromotion.firstOrNull {
                it.condition?.coupon != null
            }?.condition?.coupon ?: ""
            val appliedRules = displayProduct.appliedPromotion.map {
                it.id.toString()
            }
            tracker.track(
                eventIdentifier,
                CartEventBody(
                    sku = sku,
                    name = name,
                    category = category,
                    price = supplierPrice,
                    promotionPrice = salePrice,
                    coupon = coupon,
                    promotions = appliedRules,
                    quantity = itemQuantity,
                    status = status
                )
            )
        }
    }

    fun trackCartItemEvent(
        eventIdentifier: AnalyticsEvent.CartEvent,
        item: OrderLineItem?,
        status: String
    ) {
        // If the line item's product is not a Product, the safe cast yields null and
        // trackCartEvent sends nothing.
        val product = item?.product as? Product
        val quantity = item?.quantity
        trackCartEvent(eventIdentifier, product, quantity, status)
    }

    fun trackEcommerceEvent(
        event: AnalyticsEvent.EcommerceEvent,
        order: Order,
        paymentMethod: String,
        screenName: String,
        status: String,
        statusCode: String,
        statusDetail: String? = null,
        shippingConfigs: List<ShippingFee>
    ) {
        val amount = order.grandTotal.roundToLong()
        // The discount is the rounded sum of unitPrice times quantity minus the rounded grand
        // total. For example, two items at 100 with a grand total of 150 give a discount of 200
        // minus 150, which is 50.
        val discount =
            order.items.sumOf { it.unitPrice * it.quantity.toDouble() }.roundToLong()
                .minus(amount)
        val orderNo = order.id
        // The amount cancels out here, so the subtotal equals the rounded unit-price sum, 200 in
        // the example above.
        val paidAmount = amount + discount
        // Order notes are serialised to a JSON string and sent as the note field.
        val customAttr = Gson().toJson(order.notes)
        val items = order.items.map { item ->
            Order2.EcommerceProductData(
                sku = item.sku,
                promotionPrice = item.unitPrice.roundToLong(),
                name = item.name,
                category = "",
                price = item.price.roundToLong(),
                quantity = item.quantity,
                currency = "vnd",
                stockAvailable = item.stockAvailable,
                sellerId = item.sellerId
            )
        }
        val shippingFee = getShippingItemPrice(order.items, shippingConfigs).roundToLong()
        tracker.track(
            event,
            Order2(
                screenName = screenName,
                orderId = orderNo,
                affiliation = "",
                grandTotal = amount,
                subTotal = paidAmount,
                shipping = shippingFee,
                discount = discount,
                tax = 0,
                products = items,
                paymentMethod = paymentMethod,
                note = customAttr,
                status = status,
                statusCode = statusCode,
                attr1 = statusDetail
            )
        )
    }

    fun trackScreen(
        newScreen: String,
        customData: List<ScreenViewEventBody.Custom> = emptyList(),
        product: Product? = null
    ) {
        // Repeated calls for the same screen, or calls with a blank name, change nothing and send
        // nothing.
        if (newScreen != currentScreen && newScreen.isNotBlank()) {
            // track leaving the current screen
            if (currentScreen.isNotBlank()) {
                // The exit event must be sent before the fields are updated below. It reports the
                // old screen, its own previous screen and the custom data stored with it.
                tracker.track(
                    AnalyticsEvent.ScreenViewEvent.ExitScreenEvent,
                    ScreenViewEventBody(
                        currentScreen,
                        previousScreen,
                        this.customData
                    )
                )
            }

            // generate session
            val sessionId = UUID.randomUUID().toString()
            // Each screen change replaces the tracker's app id with a fresh random UUID before the
            // enter event is sent.
            tracker.setAppId(sessionId)

            val sku = product?.sku
            val productName = product?.displayProduct?.name
            // Category and store are filled only when a product is given. Otherwise they stay
            // null, like sku and name.
            val category = product?.let { AppConstants.appCode }
            val store = product?.let { "sample_store" }

            tracker.track(
                AnalyticsEvent.ScreenViewEvent.EnterScreenEvent,
                ScreenViewEventBody(
                    newScreen,
                    currentScreen,
                    customData, sku, productName, category, store
                )
            )
            // The fields shift in this order so the next exit event sees this screen as current.
            // For example, calls for A and then B send enter(A, referrer blank), then exit(A),
            // then enter(B, referrer A).
            previousScreen = currentScreen
            currentScreen = newScreen
            this.customData = customData
        }
    }
}
