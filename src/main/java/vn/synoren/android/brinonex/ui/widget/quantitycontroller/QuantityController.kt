/*
 * A quantity stepper with plus and minus buttons around an editable number field. Clicks, key and
 * editor actions, focus changes and input filtering go to separate listener classes that receive
 * this controller. setControllerQuantity is the central update: it stores the new quantity,
 * restyles both buttons against the bounds, and reports the change to the cart through the
 * attached listener. setQuantityValue only rewrites the text field and does not run that update.
 */
package vn.synoren.android.brinonex.ui.widget.quantitycontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.QuantityControllerViewBinding as PartialQuantityControllerBinding
import app.cart.productlist.ProductItemPresenter
import app.quantity.input.DecrementClickListener
import app.quantity.input.EditorDoneListener
import app.quantity.input.IncrementClickListener
import app.quantity.input.KeyDoneListener
import app.quantity.input.QuantityFocusListener
import app.quantity.input.QuantityInputFilter
import com.lifeisblue.R

class QuantityController @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = PartialQuantityControllerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These flags track whether each button currently has the enabled style. They affect only the
     * look, because no click listener is removed here.
     */
    private var plusEnabled = true
    private var minusEnabled = true
    /**
     * setControllerQuantity compares the bounds with the quantity by equality, and the input field
     * starts out showing minimumQuantity.
     */
    var maximumQuantity = 99
    var minimumQuantity = 1
    interface Listener

    var listener: Listener? = null

    /**
     * The sentinel makes the first setControllerQuantity call always count as a change, so both
     * buttons get styled, unless the quantity passed is Int.MIN_VALUE itself.
     */
    var productQuantity = Int.MIN_VALUE

    init {
        binding.increaseButton.setOnClickListener(IncrementClickListener(this))

        binding.decreaseButton.setOnClickListener(DecrementClickListener(this))

        binding.quantityInput.apply {
            // Each input listener receives the field itself, and the focus listener and the input
            // filter also receive the controller.
            setOnEditorActionListener(EditorDoneListener(this))

            setOnKeyListener(KeyDoneListener(this))

            setText(minimumQuantity.toString(), TextView.BufferType.EDITABLE)

            onFocusChangeListener = QuantityFocusListener(this, this@QuantityController)

            filters = arrayOf(QuantityInputFilter(this, this@QuantityController))
        }

        // This lets the container itself take focus in touch mode.
        isFocusableInTouchMode = true
        setBackgroundResource(R.drawable.bg_quantity_controller_default)
    }

    fun setControllerQuantity(quantity: Int) {
        val isDifferent = productQuantity != quantity
        productQuantity = quantity
        // Passing the same quantity again does nothing: there is no restyle and no callback.
        if (isDifferent) {
            // With maximumQuantity 99, setting 99 while plus has the enabled style greys it out,
            // and every other case applies the enabled style.
            if (quantity == maximumQuantity && plusEnabled) {
                plusEnabled = false
                binding.increaseButton.apply {
                    setBackgroundResource(R.drawable.bg_round_button_default)
                    setColorFilter(ContextCompat.getColor(context, R.color.predefined_cool_grey))
                }
            } else {
                plusEnabled = true
                binding.increaseButton.apply {
                    setBackgroundResource(R.drawable.bg_round_button_selector)
                    setColorFilter(ContextCompat.getColor(context, R.color.predefined_ui_dark))
                }
            }

            if (quantity == minimumQuantity && minusEnabled) {
                minusEnabled = false
                binding.decreaseButton.apply {
                    setBackgroundResource(R.drawable.bg_round_button_default)
                    setColorFilter(ContextCompat.getColor(context, R.color.predefined_cool_grey))
                }
            } else {
                minusEnabled = true
                binding.decreaseButton.apply {
                    setBackgroundResource(R.drawable.bg_round_button_selector)
                    setColorFilter(ContextCompat.getColor(context, R.color.predefined_ui_dark))
                }
            }
            listener?.let {
                // Only report a change that differs from the line item's current quantity.
                val presenter = it as ProductItemPresenter
                val orderLineItem = presenter.productItem.lineItem
                val oldQuantity = orderLineItem.quantity
                if (quantity != oldQuantity) {
                    presenter.cartActions?.onQuantityChanged(orderLineItem.lineItemId, quantity)
                }
            }
        }
    }

    fun setQuantityValue(quantityValue: Int) {
        binding.quantityInput.apply {
            setText(quantityValue.toString())

            // The selection index is the length of the number just written, so for 120 the cursor
            // goes to 3.
            if (text != null) {

                // Keep the cursor at the end of the input text.
                this.setSelection(quantityValue.toString().length)
            }
        }
    }
}
