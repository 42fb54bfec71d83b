/*
 * Makes a span of text clickable: a tap runs the optional action, and drawing paints the text in
 * the link colour, underlined only when asked.
 */
package app.gson

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lifeisblue.R

class ClickableTextSpan(private val onClickAction: (() -> Unit)?,
                        private val underlined: Boolean,
                        private val context: Context
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClickAction?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets the default link look first, so the next two lines override its
        // underline and colour.
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        ds.color = ContextCompat.getColor(context, R.color.predefined_link);
    }
}
