/*
 * Typed navigation directions out of the VNPay payment screen, with one data class for each
 * destination: order success, order error and order pending. Each class pairs a navigation action
 * id with a Bundle that is built from its fields each time it is asked for. The Bundle holds the
 * order under "order", the int under "paymentMethod" and, on the error route, the string under
 * "errorMessage". A caller creates one of these classes and passes it to a NavController's
 * navigate.
 */
package app.payment.vnpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

class VnPayPaymentFragmentDirections private constructor() {
    data class ActionVnPayPaymentFragmentToCreateOrderSuccessFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_vnPayPaymentFragment_to_createOrderSuccessFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The branch is chosen at run time from Order's class. If it is Parcelable, the
                // order is stored as a parcelable; otherwise, if it is Serializable, it is stored
                // as a serializable. If it is neither, no "order" key is written. A null order is
                // still stored, as null, under whichever branch applies.
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }

                result.putInt("paymentMethod", this.paymentMethod)
                return result
            }
    }

    /**
     * When not given, errorMessage defaults to a string of two double-quote characters, not an
     * empty string. CreateOrderErrorAction passes an empty string explicitly.
     */
    data class ActionVnPayPaymentFragmentToCreateOrderErrorFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0,
        val errorMessage: String? = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_vnPayPaymentFragment_to_createOrderErrorFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }

                result.putInt("paymentMethod", this.paymentMethod)
                result.putString("errorMessage", this.errorMessage)
                return result
            }
    }

    data class ActionVnPayPaymentFragmentToCreateOrderPendingFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_vnPayPaymentFragment_to_createOrderPendingFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putParcelable("order", this.order as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    result.putSerializable("order", this.order as Serializable?)
                }

                result.putInt("paymentMethod", this.paymentMethod)
                return result
            }
    }

}
