/*
 * Shows a footer bar with one button on a light background. The button's text and enabled state
 * come from styled attributes when the view is created, and the setters change them afterwards.
 */
package vn.synoren.android.brinonex.ui.widget.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lifeisblue.R.styleable as StyleableAttributes
import app.ui.binding2.SingleButtonFooterBinding as LayoutSingleButtonFooterViewBinding
import com.lifeisblue.R

class SingleButtonFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: LayoutSingleButtonFooterViewBinding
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
        // Reads the text from attribute index 1, defaulting to empty, and the enabled flag from
        // index 0, defaulting to true.
        buttonText = attributes.getString(1) ?: ""
        buttonEnabled = attributes.getBoolean(0, true)
        attributes.recycle()

        // The layout is inflated only after the attributes are read and recycled, so the button
        // gets the stored values at once.
        binding = LayoutSingleButtonFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.footerButton.text = buttonText
        binding.footerButton.isEnabled = buttonEnabled
        binding.footerButton.isClickable = buttonEnabled
    }

    fun setButtonClickListener(listener: OnClickListener) {
        binding.footerButton.setOnClickListener(listener)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.footerButton.isEnabled = enabled
        // Enabled and clickable are always set together, so a disabled button also takes no
        // clicks.
        binding.footerButton.isClickable = enabled
    }

    fun setButtonText(text: String) {
        binding.footerButton.text = text
    }
}
