/*
 * Rebuilds the error screen's arguments from a Bundle: each key is read only when present, and
 * otherwise it falls back to the same default the constructor uses, so a partial Bundle still
 * gives a complete object.
 */
package app.order.createorder

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class CreateOrderErrorFragmentArgs(
    val order: Order? = null,
    val paymentMethod: Int = 0,
    val errorMessage: String? = "\"\""
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrderErrorFragmentArgs {
            // The Bundle needs the app's class loader to unparcel an Order stored under the order
            // key.
            bundle.setClassLoader(CreateOrderErrorFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                // This runtime check on Order's class means a present order key throws when Order
                // is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) || Serializable::class.java.isAssignableFrom(Order::class.java)) {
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
                __paymentMethod = bundle.getInt("paymentMethod")
            } else {
                __paymentMethod = 0
            }
            val __errorMessage : String?
            if (bundle.containsKey("errorMessage")) {
                __errorMessage = bundle.getString("errorMessage")
            } else {
                // This is the constructor's default; a key present with a null value gives null
                // from getString instead.
                __errorMessage = "\"\""
            }
            return CreateOrderErrorFragmentArgs(
                order = __order,
                paymentMethod = __paymentMethod,
                errorMessage = __errorMessage
            )
        }
    }
}
