/*
 * Rebuilds the pending screen's arguments from a Bundle, taking each key only when it exists and
 * otherwise using the constructor's defaults, so a missing order stays null and a missing payment
 * method becomes 0.
 */
package app.order.createorder

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class CreateOrderPendingFragmentArgs(
    val order: Order? = null,
    val paymentMethod: Int = 0
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrderPendingFragmentArgs {
            // Set before reading, so unparcelling the Order can find the app's classes.
            bundle.setClassLoader(CreateOrderPendingFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                // When the key exists but Order's class is neither Parcelable nor Serializable,
                // this throws rather than casting.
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
            val __paymentMethod : Int
            if (bundle.containsKey("paymentMethod")) {
                // An explicit check keeps 0 as the documented fallback.
                __paymentMethod = bundle.getInt("paymentMethod")
            } else {
                __paymentMethod = 0
            }
            return CreateOrderPendingFragmentArgs(
                order = __order,
                paymentMethod = __paymentMethod
            )
        }
    }
}
