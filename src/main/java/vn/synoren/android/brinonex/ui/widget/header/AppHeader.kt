package vn.synoren.android.brinonex.ui.widget.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config.StyleableAttributes
import app.shop.client.core.binding2.LayoutAppHeaderViewBinding
import com.lifeisblue.R
import app.extensions.b

class AppHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LayoutAppHeaderViewBinding =
            LayoutAppHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttributes.AppHeader, defStyle, 0
        )

        // Index 2 fills tvTitle. Index 5 goes to the right-side text.
        val subtitle = attributes.getString(2) ?: ""
        // -1 marks a missing attribute. The drawable then stays null and the left icon is hidden.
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

        // Index 0 controls the bottom border, shown by default.
        val showHeader = attributes.getBoolean(0, true)

        // Index 1 selects the bg_bottom_dialog background. Otherwise a plain background color is
        // used.
        val isModalDialog = attributes.getBoolean(1, false)
        attributes.recycle()

        if (isModalDialog) {
            b.a(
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
        binding.tvTitle.text = subtitle
        if (leftButtonDrawable != null) {
            binding.icLeftIcon.setImageDrawable(leftButtonDrawable)
        } else {
            binding.icLeftIcon.visibility = View.GONE
        }
        // On the right, text takes priority over the icon. When neither is set, both views are
        // hidden.
        if (title != "") {
            binding.tvRightText.text = title
            binding.icRightIcon.visibility = View.GONE
        } else {
            if (rightButtonDrawable != null) {
                binding.tvRightText.visibility = View.GONE
                binding.icRightIcon.setImageDrawable(rightButtonDrawable)
            } else {
                binding.tvRightText.visibility = View.GONE
                binding.icRightIcon.visibility = View.GONE
            }
        }
        binding.bottomBorder.visibility = if (showHeader) View.VISIBLE else View.GONE
    }

    fun setHeaderTitle(headerTitle: String?) {
        // Null leaves the current title unchanged.
        if (headerTitle != null) {
            binding.tvTitle.text = headerTitle
        }
    }

    fun setLeftButtonClickListener(listener: OnClickListener) {
        // Visibility is only set in init, so a hidden left icon never receives a listener.
        if (binding.icLeftIcon.visibility == View.VISIBLE) {
            binding.icLeftIcon.setOnClickListener(listener)
        }
    }

    fun setRightButtonClickListener(listener: OnClickListener) {
        // Attaches to the right text if visible, else to the icon. Nothing is attached when both
        // are hidden.
        if (binding.tvRightText.visibility == View.VISIBLE) {
            binding.tvRightText.setOnClickListener(listener)
        } else if (binding.icRightIcon.visibility == View.VISIBLE) {
            binding.icRightIcon.setOnClickListener(listener)
        }
    }
}
