/*
 * Click handler that raises the controller's quantity by one through setQuantityValue, and does
 * nothing once it reaches maximumQuantity.
 */
package app.quantity.input

import android.view.View
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController

class IncrementClickListener(
    private val controller: QuantityController
): View.OnClickListener {

    override fun onClick(v: View?) {
        if (controller.productQuantity < controller.maximumQuantity) {

            // increment
            controller.setQuantityValue(
                controller.productQuantity + 1
            )

        }
    }
}
