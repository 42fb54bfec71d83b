/*
 * Cart badge view that pushes an icon style flag and a count label into binding variables of its
 * inflated layout.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding2.LayoutCartViewBinding

class CartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutCartViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCartIconColor(isWhiteStyle: Boolean) {
        binding.setVisible(isWhiteStyle)
    }

    /**
     * Hides the count for zero or negative values and caps the label, so 5 shows "5" and 150 shows
     * "99+". invalidateAll makes the binding re-evaluate its expressions with the new name.
     */
    fun setCartItems(count: Int) {
        binding.titleText.isVisible = count > 0
        binding.setName(when {
            count <= 99 -> count.toString()
            else -> "99+"
        })
        binding.invalidateAll()
    }
}
