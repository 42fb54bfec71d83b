/*
 * Handles the submit button by logging the typed code as a button event, then asking the view
 * model to apply it.
 */
package app.cart.chooseordercoupon

import android.view.View
import app.analytics.events.InteractionEventBody.ButtonEvents

internal class ApplyClickListener(private val fragment: ChooseOrderCouponFragment) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        val coupon = fragment.binding.codeInput.text.toString()
        fragment.trackingHelper.trackContentEvent(ButtonEvents.btnApplyInputCoupon(coupon))
        // The input apply type makes a failure show inline under the field instead of in a dialog.
        fragment.viewModel.useCoupon(coupon, "apply_type_input", null)
    }
}
