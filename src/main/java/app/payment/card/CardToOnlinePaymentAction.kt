/*
 * Navigation action from the card payment screen to the online payment screen, passing the URL,
 * optional title and payment method as bundle arguments.
 */
package app.payment.card

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lifeisblue.R

data class CardToOnlinePaymentAction(val url: String, val customTitle: String?, val paymentMethod: Int) : NavDirections {

    override fun getActionId(): Int = R.id.action_cardPaymentFragment_to_onlinePaymentFragment

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("url", url)
            // customTitle may be null, and putString then stores null under the key.
            putString("customTitle", customTitle)
            putInt("paymentMethod", paymentMethod)
        }
    }

    override fun toString(): String =
        "ActionCardPaymentFragmentToOnlinePaymentFragment(url=$url, customTitle=$customTitle, paymentMethod=$paymentMethod)"
}
