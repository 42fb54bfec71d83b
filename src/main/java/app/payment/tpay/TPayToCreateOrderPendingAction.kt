/*
 * Navigation directions from the payment fragment to the create-order pending screen, carrying the
 * order and payment method as destination arguments.
 */
package app.payment.tpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order

data class TPayToCreateOrderPendingAction(val order: Order?, val paymentMethod: Int) :
    NavDirections {
    /**
     * Default instance has a null order and payment method 0.
     */
    constructor() : this(null, 0)

    override fun getActionId(): Int = R.id.action_tPayPaymentFragment_to_createOrderPendingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Runtime check on the Order class picks Parcelable first, then Serializable; if Order is
        // neither, the Bundle lacks an "order" entry.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }

        result.putInt("paymentMethod", this.paymentMethod)
        return result
    }

    override fun toString(): String =
        "ActionTPayPaymentFragmentToCreateOrderPendingFragment(order=" + order + ", paymentMethod=" + paymentMethod + ")"
}
