/*
 * Reads the wait-for-payment screen's arguments from a Bundle; each key is used only when present,
 * and an absent order or orderId stays null as in the constructor.
 */
package app.order.waitforpay

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class OrderWaitForPayFragmentArgs(
    val order: Order? = null,
    val orderId: String? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderWaitForPayFragmentArgs {
            // Gives the Bundle the app's class loader so the Order can be unparcelled.
            bundle.setClassLoader(OrderWaitForPayFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                // Fails fast with UnsupportedOperationException if Order's class supports neither
                // Parcelable nor Serializable while the key exists.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __order = bundle.get("order") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __order = null
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                // Yields null if the key maps to a null value.
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return OrderWaitForPayFragmentArgs(
                order = __order,
                orderId = __orderId
            )
        }
    }
}
