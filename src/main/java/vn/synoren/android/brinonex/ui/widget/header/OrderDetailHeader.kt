/*
 * Shows an order detail header with a back action button and two display modes. It starts in mode
 * 1, and callers switch between the title and the image-and-subtitle layout through
 * applyHeaderMode.
 */
package vn.synoren.android.brinonex.ui.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.OrderDetailHeaderBinding as LayoutOrderDetailHeaderBinding
import com.lifeisblue.R

class OrderDetailHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding: LayoutOrderDetailHeaderBinding =
            LayoutOrderDetailHeaderBinding.inflateHeader(LayoutInflater.from(context), this, true)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.predefined_ui_light))
        // Starts with only the title visible.
        applyHeaderMode(1)
    }

    // Mode 1 shows the title; mode 2 shows the order image and the state
    fun applyHeaderMode(mode: Int) {
        // Any mode other than 1 or 2 hides the title, the images and the subtitle alike.
        binding.titleText.visibility = if (mode == 1) View.VISIBLE else View.GONE
        binding.productImages.visibility = if (mode == 2) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if (mode == 2) View.VISIBLE else View.GONE
    }

    /**
     * Wraps the lambda so the clicked view is not passed to the caller.
     */
    fun setOnIconBackClickListener(callback: () -> Unit) {
        binding.actionButton.setOnClickListener(OnIconBackClickListener(callback))
    }

    /**
     * Adapts a no-argument callback to View.OnClickListener.
     */
    class OnIconBackClickListener(val callback: () -> Unit): View.OnClickListener {
        override fun onClick(v: View) {
            callback.invoke()
        }
    }
}
