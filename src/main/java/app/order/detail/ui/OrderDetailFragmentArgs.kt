/*
 * Carries the optional order and order id for the order detail screen and rebuilds them from a
 * Bundle. The companion fromBundle only delegates to BundleArgs.fromBundle, so both entry points
 * give the same result.
 */
package app.order.detail.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class OrderDetailFragmentArgs(
    val order: Order? = null,
    val orderId: String? = null
) {
    object BundleArgs {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            val order: Order?
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            order = if (bundle.containsKey("order")) {
                // This check looks at the Order class, not the stored value. If the "order" key is
                // present and Order implements neither interface, the method throws.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                    Serializable::class.java.isAssignableFrom(Order::class.java)
                    ) {
                    bundle.get("order") as Order?
                } else {
                    throw UnsupportedOperationException(
                        Order::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum."
                    )
                }
            } else {
                null
            }
            return OrderDetailFragmentArgs(
                order = order,
                orderId = if (bundle.containsKey("orderId")) bundle.getString("orderId") else null
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            return BundleArgs.fromBundle(bundle)
        }
    }
}
