/*
 * Builds a header bar from styled attributes. It has a title, an optional left button and, on the
 * right, either a text label or a menu icon. Visibility of each part is decided once in init. The
 * click setters attach listeners only to parts that are visible, so a listener set for a hidden
 * part is dropped. A modal-dialog flag swaps the plain background colour for a bottom-dialog
 * drawable plus colour.
 */
package vn.synoren.android.brinonex.ui.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lifeisblue.R.styleable as StyleableAttributes
import app.ui.binding2.AppHeaderBinding as LayoutAppHeaderViewBinding
import com.lifeisblue.R
import app.extensions.setBackgroundDrawableAndColor

class AppHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LayoutAppHeaderViewBinding

    init {
        val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.AppHeader, defStyle, 0
        )

        // The string at index 2 is shown in titleView, while the one at index 5 further down goes
        // to subtitleView.
        val subtitle = attributes.getString(2) ?: ""
        // -1 marks a missing resource and gives a null drawable, which later hides the back
        // button.
        val leftButtonId = attributes.getResourceId(3, -1)
        val leftButtonDrawable: Drawable? =
                if (leftButtonId != -1) {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            context,
                            leftButtonId
                    )
                } else {
                    null
                }

        val title = attributes.getString(5) ?: ""
        val rightButtonId = attributes.getResourceId(4, -1)
        val rightButtonDrawable: Drawable? =
                if (rightButtonId != -1) {
                    AppCompatResources.getDrawable(context, rightButtonId)
                } else {
                    null
                }

        // Defaults to true and controls the visibility of the inflated root.
        val showHeader = attributes.getBoolean(0, true)

        val isModalDialog = attributes.getBoolean(1, false)
        attributes.recycle()

        if (isModalDialog) {
            setBackgroundDrawableAndColor(
                    this,
                    AppCompatResources.getDrawable(
                            context,
                            R.drawable.bg_bottom_dialog
                    ),
                    ContextCompat.getColor(
                            context,
                            R.color.predefined_ui_light
                    )
            )
        } else {
            setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.predefined_ui_light
                    )
            )
        }

        binding = LayoutAppHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleView.text = subtitle
        if (leftButtonDrawable != null) {
            binding.backButton.setImageDrawable(leftButtonDrawable)
        } else {
            binding.backButton.visibility = View.GONE
        }
        // Non-empty text at index 5 wins over a right icon: the text is shown and the menu button
        // hidden. Otherwise the icon is shown if present, and with neither both are hidden.
        if (title != "") {
            binding.subtitleView.text = title
            binding.menuButton.visibility = View.GONE
        } else {
            if (rightButtonDrawable != null) {
                binding.subtitleView.visibility = View.GONE
                binding.menuButton.setImageDrawable(rightButtonDrawable)
            } else {
                binding.subtitleView.visibility = View.GONE
                binding.menuButton.visibility = View.GONE
            }
        }
        binding.root.visibility = if (showHeader) View.VISIBLE else View.GONE
    }

    /**
     * A null title leaves the current text in place.
     */
    fun setHeaderTitle(headerTitle: String?) {
        if (headerTitle != null) {
            binding.titleView.text = headerTitle
        }
    }

    fun setLeftButtonClickListener(listener: OnClickListener) {
        // The listener is ignored when the back button was hidden for lack of a drawable.
        if (binding.backButton.visibility == View.VISIBLE) {
            binding.backButton.setOnClickListener(listener)
        }
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        // The subtitle text takes the listener first, then the menu icon, and if neither is
        // visible it is dropped.
        if (binding.subtitleView.visibility == View.VISIBLE) {
            binding.subtitleView.setOnClickListener(listener)
        } else if (binding.menuButton.visibility == View.VISIBLE) {
            binding.menuButton.setOnClickListener(listener)
        }
    }
}
