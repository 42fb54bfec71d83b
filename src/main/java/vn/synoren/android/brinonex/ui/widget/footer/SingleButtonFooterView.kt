package vn.synoren.android.brinonex.ui.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config.StyleableAttributes
import app.shop.client.core.binding2.LayoutSingleButtonFooterViewBinding
import com.lifeisblue.R

class SingleButtonFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LayoutSingleButtonFooterViewBinding =
            LayoutSingleButtonFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonText: String = ""
    private var buttonEnabled: Boolean = true

    init {
        setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        R.color.predefined_ui_light
                )
        )

        val attributes = context.obtainStyledAttributes(
                attrs, StyleableAttributes.SingleButtonFooterView, defStyle, 0
        )
        // Index 1 holds the text (default empty) and index 0 holds the enabled flag (default
        // true).
        buttonText = attributes.getString(1) ?: ""
        buttonEnabled = attributes.getBoolean(0, true)
        // The TypedArray must be recycled once all values are read.
        attributes.recycle()

        binding = LayoutSingleButtonFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.button.text = buttonText
        binding.button.isEnabled = buttonEnabled
        // Enabled and clickable are kept in step, here and in setButtonEnabled.
        binding.button.isClickable = buttonEnabled
    }

    fun setButtonClickListener(listener: OnClickListener) {
        // Replaces any listener set before.
        binding.button.setOnClickListener(listener)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        binding.button.isClickable = enabled
    }

    fun setButtonText(text: String) {
        binding.button.text = text
    }
}
