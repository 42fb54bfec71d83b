/*
 * A compact quantity stepper whose bounds and starting value can come from XML attributes. The
 * buttons never change the quantity themselves: minus, plus and a tap on the number only pass the
 * proposed next value to the registered listener. The display changes only when the caller hands a
 * value to setQuantity, which also enables or greys out each button against the bounds.
 */
package vn.synoren.android.brinonex.ui.widget.quantitycontroller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.QuantityItemBinding as WidgetQuantityItemBinding
import com.lifeisblue.R

@Suppress("LocalVariableName")
class QuantityItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetQuantityItemBinding

    /**
     * The colour is resolved once at construction and reused for both disabled buttons.
     */
    private val DISABLED_COLOR = ContextCompat.getColor(context, R.color.predefined_cool_grey)

    private var minQuantity = 0

    /**
     * With the default bounds of 0 and Int.MAX_VALUE, the quantity has no practical upper limit
     * unless an attribute or a setter narrows it.
     */
    private var maxQuantity = Int.MAX_VALUE

    private var quantity: Int = 0

    private var changeListener: OnChangeQuantityListener? = null

    init {
        binding = WidgetQuantityItemBinding.inflate(LayoutInflater.from(context), this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.QuantityItem, defStyleAttr, 0)
        // Attribute indices: 2 = start quantity, 1 = minimum, 0 = maximum.
        val startQuantity = a.getInteger(2, 0)
        // The bounds are read before setQuantity runs so the first button states use them, and
        // because no listener is set yet, nothing is reported.
        minQuantity = a.getInteger(1, 0)
        maxQuantity = a.getInteger(0, Int.MAX_VALUE)
        a.recycle()
        setQuantity(startQuantity)
        binding.btnMinus.setOnClickListener {
            if (quantity > minQuantity) {
                changeListener?.onQuantityChanged(quantity - 1)
            }
        }
        binding.btnPlus.setOnClickListener {
            if (quantity < maxQuantity) {
                changeListener?.onQuantityChanged(quantity + 1)
            }
        }
        // Tapping the number acts the same as the plus button.
        binding.tvQuantity.setOnClickListener {
            if (quantity < maxQuantity) {
                changeListener?.onQuantityChanged(quantity + 1)
            }
        }
    }

    /**
     * Changing either bound does not restyle the buttons, so a new bound shows only after the next
     * setQuantity call.
     */
    fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
    }

    fun setMinQuantity(minQuantity: Int) {
        this.minQuantity = minQuantity
    }

    fun setOnChangeQuantityListener(changeListener: OnChangeQuantityListener?) {
        this.changeListener = changeListener
    }

    fun setQuantity(q: Int) {
        quantity = q
        binding.tvQuantity.text = quantity.toString()
        // With maxQuantity 5, setQuantity(5) disables plus and greys it out, while setQuantity(4)
        // enables it and clears the colour filter.
        if (quantity < maxQuantity) {
            binding.btnPlus.isEnabled = true
            binding.btnPlus.colorFilter = null
        } else {
            binding.btnPlus.isEnabled = false
            binding.btnPlus.setColorFilter(DISABLED_COLOR)
        }
        // With minQuantity 0, a quantity of 0 disables minus, which matches the click guard above
        // that stops any request below the minimum.
        if (quantity > minQuantity) {
            binding.btnMinus.isEnabled = true
            binding.btnMinus.colorFilter = null
        } else {
            binding.btnMinus.isEnabled = false
            binding.btnMinus.setColorFilter(DISABLED_COLOR)
        }
    }

    fun interface OnChangeQuantityListener {
        fun onQuantityChanged(quantity: Int)
    }
}
