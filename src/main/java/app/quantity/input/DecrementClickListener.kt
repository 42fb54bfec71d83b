/*
 * Click handler that lowers the controller's quantity by one through setQuantityValue, and does
 * nothing at minimumQuantity or below.
 */
package app.quantity.input

import android.view.View
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController

class DecrementClickListener(
    private val controller: QuantityController
): View.OnClickListener {

    override fun onClick(v: View?) {
        if (controller.productQuantity > controller.minimumQuantity) {

            // decrement
            controller.setQuantityValue(
                controller.productQuantity - 1
            )

        }
    }
}
