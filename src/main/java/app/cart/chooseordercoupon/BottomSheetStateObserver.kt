/*
 * Keeps the summary layout above the soft keyboard by setting its bottom padding to the detector's
 * keyboard height, or zero when closed, on each keyboard state change while leaving the other
 * paddings unchanged.
 */
package app.cart.chooseordercoupon

import androidx.lifecycle.Observer
import app.gson.KeyboardVisibilityDetector
import kotlin.math.absoluteValue

internal class BottomSheetStateObserver(private val fragment: ChooseOrderCouponFragment) :
    Observer<KeyboardVisibilityDetector.KeyboardState> {
    override fun onChanged(s: KeyboardVisibilityDetector.KeyboardState?) {
        // A null state counts as open, and absoluteValue turns a negative height into positive
        // padding, so -600 gives 600.
        fragment.binding.summaryLayout.let { parent ->
            parent.setPadding(
                parent.paddingLeft,
                parent.paddingTop,
                parent.paddingRight,
                if (s == KeyboardVisibilityDetector.KeyboardState.CLOSED) 0 else fragment.bottomSheet!!.keyboardHeight.absoluteValue
            )
        }

    }
}
