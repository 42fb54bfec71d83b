/*
 * Lists the navigation actions leaving the payment selection screen. Companion factories return
 * either ActionOnlyNavDirections, for destinations needing no arguments, or one of the nested data
 * classes. Each nested class supplies its action id and packs its fields into a fresh Bundle under
 * fixed keys that the target screen reads back. The navigation classes in this package build those
 * nested classes directly.
 */
package app.payment.recentbanks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

/**
 * The private constructor leaves the companion and nested classes as the only entry points.
 */
class PaymentSelectionFragmentDirections private constructor() {
    companion object {
        fun actionToCardPayment(paymentMethod: Int = 0): NavDirections =
            ActionPaymentSelectionFragmentToCardPaymentFragment(paymentMethod)

        fun actionPaymentSelectionFragmentToCodPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentSelectionFragment_to_codPaymentFragment)

        /**
         * Despite the OnlinePaymentSuccess name, this returns the create-order success action.
         */
        fun actionPaymentSelectionFragmentToOnlinePaymentSuccess(order: Order?, paymentMethod: Int): NavDirections =
            ActionPaymentSelectionFragmentToCreateOrderSuccessFragment(order, paymentMethod)

        /**
         * errorMessage is not passed, so the action carries its default text.
         */
        fun actionPaymentSelectionFragmentToOnlinePaymentFailureErrorFragment(order: Order?, paymentMethod: Int): NavDirections =
            ActionPaymentSelectionFragmentToCreateOrderErrorFragment(order, paymentMethod)

        fun actionPaymentSelectionFragmentToOnlinePaymentFailurePendingFragment(order: Order?, paymentMethod: Int): NavDirections =
            ActionPaymentSelectionFragmentToCreateOrderPendingFragment(order, paymentMethod)

        /**
         * The url goes straight into the action's bundle.
         */
        fun actionPaymentSelectionFragmentToTPayIntegration(url: String): NavDirections =
            ActionPaymentSelectionFragmentToTPayIntegrationFragment(url)

        fun actionPaymentSelectionFragmentToTPayPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentSelectionFragment_to_tPayPaymentFragment)

        fun actionPaymentSelectionFragmentToVerifyPhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_paymentSelectionFragment_to_verifyPhoneFragment)
    }

    /**
     * paymentMethod defaults to 0 and is stored as an Int under the key paymentMethod.
     */
    data class ActionPaymentSelectionFragmentToCardPaymentFragment(
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentSelectionFragment_to_cardPaymentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("paymentMethod", this.paymentMethod)
            return result
        }
    }

    data class ActionPaymentSelectionFragmentToCreateOrderErrorFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0,
        val errorMessage: String? = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentSelectionFragment_to_createOrderErrorFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The order is stored as Parcelable when Order implements it, otherwise as
            // Serializable; if it implements neither, no order entry is written. A null order is
            // stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable?)
            }
            result.putInt("paymentMethod", this.paymentMethod)
            result.putString("errorMessage", this.errorMessage)
            return result
        }
    }

    /**
     * Same bundle layout as the error action minus errorMessage, under the pending action id.
     */
    data class ActionPaymentSelectionFragmentToCreateOrderPendingFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentSelectionFragment_to_createOrderPendingFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable?)
            }
            result.putInt("paymentMethod", this.paymentMethod)
            return result
        }
    }

    /**
     * Same bundle layout as the pending action, under the success action id.
     */
    data class ActionPaymentSelectionFragmentToCreateOrderSuccessFragment(
        val order: Order? = null,
        val paymentMethod: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentSelectionFragment_to_createOrderSuccessFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable?)
            }
            result.putInt("paymentMethod", this.paymentMethod)
            return result
        }
    }

    /**
     * url is non-null and is the only argument, stored under the key url.
     */
    data class ActionPaymentSelectionFragmentToTPayIntegrationFragment(
        val url: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_paymentSelectionFragment_to_tPayIntegrationFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }
}
