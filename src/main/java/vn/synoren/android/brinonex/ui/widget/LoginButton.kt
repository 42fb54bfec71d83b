/*
 * Login button layout set up entirely from LoginButton styled attributes: background, icon
 * resource, label and optional text color are read in init. The attribute array is recycled before
 * the layout is inflated and filled, so every value is copied out first.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import com.lifeisblue.R
import app.ui.binding2.LoginButtonBinding

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: LoginButtonBinding

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.LoginButton, defStyleAttr, 0)
        background = styledAttrs.getDrawable(0)
        // -1 marks an absent icon attribute, and then the layout's own image is left untouched.
        val icon = styledAttrs.getResourceId(1, -1)
        val iconDrawable: Drawable? = if (icon != -1) {
            AppCompatResources.getDrawable(context, icon)
        } else {
            null
        }
        // When the color attribute is absent, the text view keeps the color from its layout.
        val textColor: Int? = if (styledAttrs.hasValue(3)) styledAttrs.getColor(3, 0) else null
        // A missing label becomes an empty string rather than null.
        val text = styledAttrs.getString(2).orEmpty()
        styledAttrs.recycle()
        binding = LoginButtonBinding.inflate(LayoutInflater.from(context), this, true)
        iconDrawable?.apply {
            binding.iconView.setImageDrawable(this)
        }
        binding.loginText.text = text
        textColor?.let { binding.loginText.setTextColor(it) }
    }
}
