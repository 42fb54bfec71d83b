/*
 * Builds the navigation actions that leave the mobile banking payment screen: plain directions to
 * the VNPay screen, and directions to the create-order error, pending and success screens that
 * carry arguments. Each data class reports a fixed action id and packs its fields into a Bundle
 * under the keys order, paymentMethod and, for the error screen, errorMessage. The companion
 * factories construct these classes.
 */
package app.mobilebanking.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * The constructor is private, so callers use only the nested classes and companion factories,
 * never an instance of this class.
 */
class MobileBankingPaymentDirections private constructor() {
    data class ActionMobileBankingPaymentFragmentToCreateOrderErrorFragment(
        val order: Order? = null,
        val paymentMethod: Int =
            0,
        val errorMessage: String? = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mobileBankingPaymentFragment_to_createOrderErrorFragment

        /**
         * Order goes in as Parcelable or Serializable, depending on which interface the Order
         * class implements, checked by reflection on each call; if it implements neither, the
         * bundle gets no order key. A null order is still stored under the key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable?)
            }

            // paymentMethod is always written, and is 0 unless a caller passes another value.
            result.putInt("paymentMethod", this.paymentMethod)
            // errorMessage can be null here because the property is nullable, although the factory
            // only passes non-null strings.
            result.putString("errorMessage", this.errorMessage)
            return result
        }
    }

    data class ActionMobileBankingPaymentFragmentToCreateOrderPendingFragment(
        val order: Order? =
            null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mobileBankingPaymentFragment_to_createOrderPendingFragment

        /**
         * Packs order the same way as the error direction but writes no errorMessage key.
         */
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

    data class ActionMobileBankingPaymentFragmentToCreateOrderSuccessFragment(
        val order: Order? =
            null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mobileBankingPaymentFragment_to_createOrderSuccessFragment

        /**
         * Packs arguments the same way as the pending direction; only the action id differs.
         */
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

    companion object {
        /**
         * Sends only the action id, with no arguments.
         */
        fun actionMobileBankingPaymentFragmentToVnPayPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mobileBankingPaymentFragment_to_vnPayPaymentFragment)

        fun toCreateOrderError(
            order: Order? = null,
            paymentMethod: Int = 0,
            errorMessage: String = "\"\""
        ): NavDirections = ActionMobileBankingPaymentFragmentToCreateOrderErrorFragment(
            order,
            paymentMethod,
            errorMessage
        )

        fun toCreateOrderPending(order: Order? = null, paymentMethod: Int = 0):
            NavDirections = ActionMobileBankingPaymentFragmentToCreateOrderPendingFragment(order, paymentMethod)

        fun toCreateOrderSuccess(order: Order? = null, paymentMethod: Int = 0):
            NavDirections = ActionMobileBankingPaymentFragmentToCreateOrderSuccessFragment(order, paymentMethod)
    }
}
