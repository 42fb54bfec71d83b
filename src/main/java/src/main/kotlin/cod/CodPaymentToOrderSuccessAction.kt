/*
 * Navigation directions from the COD payment screen to the order-success screen, carrying an
 * optional order and an integer payment method. getArguments stores the order under "order" and
 * the method under "paymentMethod". Equality and hashing use both fields, so two actions with
 * equal arguments compare equal.
 */
package cod

import android.os.Bundle
import android.os.Parcelable
import com.lifeisblue.R
import java.io.Serializable
import vn.synoren.android.brinonex.data.model.db.om.Order
import androidx.navigation.NavDirections

class CodPaymentToOrderSuccessAction(
    val order: Order? = null,
    val paymentMethod: Int = 0,
) :
    NavDirections {
    override fun getActionId() = R.id.action_codPaymentFragment_to_createOrderSuccessFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check tests the Order class, not the instance, so a null order is still stored; if
        // Order is neither type, no "order" key is written.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("order", this.order as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("order", this.order as Serializable?)
        }
        result.putInt("paymentMethod", this.paymentMethod)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CodPaymentToOrderSuccessAction) return false
        return order == other.order && paymentMethod == other.paymentMethod
    }

    /**
     * For example, a null order with method 1 hashes to 0 * 31 + 1 = 1.
     */
    override fun hashCode(): Int = (order?.hashCode() ?: 0) * 31 + paymentMethod

    override fun toString(): String =
        "ActionCodPaymentFragmentToCreateOrderSuccessFragment(order=$order, paymentMethod=$paymentMethod)"
}
