/*
 * Checks each edit to the quantity field against the controller's bounds before it is applied, and
 * updates productQuantity to match. Returning null lets Android apply the edit, while returning an
 * empty string drops the typed text.
 */
package app.quantity.input

import android.text.InputFilter
import android.text.Spanned
import androidx.appcompat.widget.AppCompatEditText
import app.cart.productlist.ProductItemPresenter
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityController

class QuantityInputFilter(
    private val editText: AppCompatEditText,
    private val controller: QuantityController
): InputFilter {
    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        var result: CharSequence? = null
        val replacement = source?.subSequence(start, end).toString().trim()
        // Builds the text the field would hold after the edit: with "12" in the field, typing "5"
        // at the end gives "125".
        val str = dest.toString().replaceRange(dstart, dend, replacement).trim()
        when (val quantity = str.toIntOrNull()) {
            // Text that is not a number, such as an emptied field, is accepted, and the current
            // quantity is shown as the hint.
            null -> {
                editText.hint = controller.productQuantity.toString()
            }

            else -> {
                when {
                    // Below the minimum, the edit is dropped and the quantity is reset to the
                    // minimum through setQuantityValue.
                    quantity < controller.minimumQuantity -> {
                        editText.hint = ""
                        controller.productQuantity = controller.minimumQuantity
                        controller.setQuantityValue(
                            controller.productQuantity
                        )
                    }

                    quantity <= controller.maximumQuantity -> {
                        // accept the typed value
                        if (quantity in controller.minimumQuantity..controller.maximumQuantity) {
                            editText.hint = ""
                            controller.productQuantity = quantity
                        }
                        return result
                    }

                    else -> {
                        // With a maximum of 50, typing "0" after "12" gives 120, so the edit is
                        // dropped and the quantity becomes 50. The listener must be null or a
                        // ProductItemPresenter, or the cast throws.
                        editText.hint = ""
                        (controller.listener as ProductItemPresenter?)?.cartActions?.onCartEmpty()
                        controller.productQuantity = controller.maximumQuantity
                    }
                }
                result = ""
            }
        }
        return result
    }
}
