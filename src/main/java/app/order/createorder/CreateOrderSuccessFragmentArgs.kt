/*
 * Turns a Bundle into the success screen's arguments, reading order and paymentMethod only if
 * their keys exist and falling back to null and 0, the same values the constructor gives.
 */
package app.order.createorder

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class CreateOrderSuccessFragmentArgs(
    val order: Order? = null,
    val paymentMethod: Int = 0
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                CreateOrderSuccessFragmentArgs {
            // This lets the Bundle resolve Order's class when it unparcels the stored value.
            bundle.setClassLoader(CreateOrderSuccessFragmentArgs::class.java.classLoader)
            val __order : Order?
            if (bundle.containsKey("order")) {
                // A present key is read only if Order is Parcelable or Serializable; otherwise an
                // UnsupportedOperationException names the class.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    // A stored null stays null; a value of another type fails the cast.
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
            return CreateOrderSuccessFragmentArgs(
                order = __order,
                paymentMethod = __paymentMethod
            )
        }
    }
}
