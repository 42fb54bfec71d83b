/*
 * Holds the three optional arguments of the payment selection screen and rebuilds them from a
 * Bundle. fromBundle reads each key the same way: a missing key yields null, and a present key is
 * cast to its type. If that type is neither Parcelable nor Serializable, the read throws
 * UnsupportedOperationException.
 */
package app.payment.recentbanks

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.others.AppOrderData

/**
 * Every field defaults to null, so the screen can be opened with any subset of them.
 */
data class PaymentSelectionFragmentArgs(
    val appOrderData: AppOrderData? = null,
    val createdOrder: Order? = null,
    val createdOrderInfo: OrderInfoResponse.OrderInfo? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSelectionFragmentArgs {
            // Sets the bundle's class loader to the app's so Parcelable values of app classes can
            // be unmarshalled; without it, reading them can fail with ClassNotFoundException.
            bundle.setClassLoader(PaymentSelectionFragmentArgs::class.java.classLoader)
            val __appOrderData : AppOrderData?
            if (bundle.containsKey("appOrderData")) {
                // The check depends only on the class, so for a given build it either always
                // passes or always throws when the key is present.
                if (Parcelable::class.java.isAssignableFrom(AppOrderData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppOrderData::class.java)) {
                    // A key present with a null value gives null; a value of another type fails
                    // the cast with ClassCastException.
                    __appOrderData = bundle.get("appOrderData") as AppOrderData?
                } else {
                    throw UnsupportedOperationException(AppOrderData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __appOrderData = null
            }
            val __createdOrder : Order?
            if (bundle.containsKey("createdOrder")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __createdOrder = bundle.get("createdOrder") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __createdOrder = null
            }
            val __createdOrderInfo : OrderInfoResponse.OrderInfo?
            if (bundle.containsKey("createdOrderInfo")) {
                if (Parcelable::class.java.isAssignableFrom(OrderInfoResponse.OrderInfo::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(OrderInfoResponse.OrderInfo::class.java))
                        {
                    __createdOrderInfo = bundle.get("createdOrderInfo") as OrderInfoResponse.OrderInfo?
                } else {
                    throw UnsupportedOperationException(OrderInfoResponse.OrderInfo::class.java.name
                            +" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __createdOrderInfo = null
            }
            return PaymentSelectionFragmentArgs(__appOrderData, __createdOrder, __createdOrderInfo)
        }
    }
}
