/*
 * Acts as an argument-free function that navigates from the payment selection screen to the vnPay
 * payment screen through a bare action id with no arguments.
 */
package app.payment.recentbanks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment

class VnPayNavigation(
    private val fragment: PaymentSelectionFragment
) : () -> Unit {

    override fun invoke() {
        val navController = fragment.findNavController()
        navController
            .navigate(
                ActionOnlyNavDirections(R.id.action_paymentSelectionFragment_to_vnPayPaymentFragment)
            )
    }
}
