/*
 * Defines a closed set of analytics event identifiers, each a singleton object that fixes the
 * name, type, schema name, schema version and importance level passed to the tracker. Nested
 * sealed classes group events that share a type and schema, so a group's children differ only by
 * name, plus a value for custom events.
 */
package analytics.event

import app.tracker.payload.EventIdentifier
import app.tracker.payload.ImportanceLevel

/**
 * Schema version defaults to 1.0.0 and importance to NORMAL. Only the e-commerce group overrides
 * the importance.
 */
sealed class AnalyticsEvent(
    override val name: String,
    override val type: String,
    override val schemaName: String,
    override val schemaVersion: String = "1.0.0",
    override val importantLevel: ImportanceLevel = ImportanceLevel.NORMAL
) : EventIdentifier {

    sealed class ScreenViewEvent(
        override val name: String,
        val screenType: String
    ) : AnalyticsEvent(name, screenType, "mobile.screenView") {
        /**
         * The type reported for screen events comes from the screenType argument, not from the
         * value handed to the parent constructor. Both currently receive the same string.
         */
        override val type: String
            get() = screenType

        object EnterScreenEvent : ScreenViewEvent("enterScreen", "ScreenView")
        object ExitScreenEvent : ScreenViewEvent("exitScreen", "ScreenView")
    }

    /**
     * Custom events also carry an eventValue that the other groups lack. All of them share the
     * CustomEvent type and the mobile.customEvent schema.
     */
    sealed class CustomEvent(
        eventName: String,
        val eventValue: String,
    ) : AnalyticsEvent(eventName, "CustomEvent", "mobile.customEvent") {
        object ProductSearchEvent :
            CustomEvent(
                eventName = "searchProduct",
                eventValue = "mobile.pvProductSearch"
            )

        object CustomEventDefault :
            CustomEvent(
                eventName = "customEvent",
                eventValue = ""
            )
    }

    object ContentInteractionEvent :
        AnalyticsEvent(
            "interactionContentEvent",
            "ContentEvent",
            "mobile.interactionContentEvent"
        )


    /**
     * Every e-commerce event is marked CRITICAL, unlike the other groups, which keep NORMAL.
     */
    sealed class EcommerceEvent(
        override val name: String,
    ) : AnalyticsEvent(
        name,
        "EcommerceEvent",
        "mobile.ecommerceEvent",
        importantLevel = ImportanceLevel.CRITICAL
    ) {
        object CheckoutCartEvent : EcommerceEvent("checkoutCart")

        object PaymentSucceedEvent : EcommerceEvent("paymentSucceed")

        object AbandonCartEvent : EcommerceEvent("abandonCart")
    }

    sealed class CartEvent(override val name: String) :
        AnalyticsEvent(name, "CartEvent", "mobile.cartEvent") {
        object AddToCartEvent : CartEvent("addToCart")
        object IncreaseQuantityEvent : CartEvent("increaseQuantityProduct")
        object DecreaseQuantityEvent : CartEvent("decreaseQuantityProduct")
        object RemoveFromCartEvent : CartEvent("removeFromCart")
        object RevertProductToCartEvent : CartEvent("revertProductToCart")
        object SelectProductEvent : CartEvent("selectProduct")
        object UnselectProductEvent : CartEvent("unselectProduct")
    }
}
