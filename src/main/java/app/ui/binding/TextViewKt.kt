/*
 * Data-binding adapters for TextView appearance: the strike-through paint flag, relative compound
 * drawables, drawable tint, text color, line limits and a clickable token inside the text.
 * Drawable resource ids go through resolveDrawable, and the end-drawable adapter leaves the view
 * unchanged when that returns null. The compound-drawable setters read the four current relative
 * drawables and replace only one slot, so the other slots keep what they had.
 */
@file:JvmName("TextViewKt")

package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.extensions.setBackgroundDrawableAndColor
import app.gson.ClickableTextSpan
import com.google.android.material.textview.MaterialTextView

@BindingAdapter(value = ["strikeThrough"])
fun setStrikeThrough(textView: TextView, strikeThrough: Boolean) {
    // Only the strike-through bit is set or cleared, so the other paint flags stay as they were.
    textView.paintFlags = if (strikeThrough)
        textView.paintFlags
            .or(Paint.STRIKE_THRU_TEXT_FLAG)
    else
        textView.paintFlags
            .and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
}

@BindingAdapter(value = ["drawableEnd"])
fun setEndDrawable(textView: TextView, drawableRes: Int) {
    resolveDrawable(textView, drawableRes)?.also {
        // The array is ordered start, top, end, bottom, so index 2 is replaced and the other three
        // are passed back unchanged.
        val drawables = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            it,
            drawables[3]
        )
    }
}

@BindingAdapter(value = ["drawableStart"])
fun setStartDrawable(textView: TextView, drawableRes: Int) {
    // the resolved drawable is not applied to the view
    resolveDrawable(textView, drawableRes)
}

/**
 * This overload has no binding annotation. It puts an already built drawable in the start slot
 * (index 0), sized to its intrinsic bounds.
 */
fun setStartDrawable(textView: TextView, drawable: Drawable) {
    val drawables = textView.compoundDrawablesRelative
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawable,
        drawables[1],
        drawables[2],
        drawables[3]
    )
}

@BindingAdapter(value = ["drawableTint"])
fun setDrawableTint(textView: AppCompatTextView, color: Int) {
    // One color is wrapped in a state list, so the tint is the same in every view state.
    textView.supportCompoundDrawablesTintList = ColorStateList.valueOf(color)
}

@BindingAdapter(value = ["textColor"])
fun setTextColorRes(textView: TextView, colorRes: Int) {
    // The color resource id is passed through with no drawable.
    setBackgroundDrawableAndColor(textView, null, colorRes)
}

@BindingAdapter(value = ["app:maxLines"])
fun applySingleLine(textView: TextView, lines: Int?) {
    // A null value leaves the view unchanged. A value above 1 gives one line with no ellipsis, and
    // 1 or less gives two lines ending in an ellipsis, so lines = 3 sets maxLines to 1.
    if (lines != null) {
        if (lines > 1) {
            textView.maxLines = 1
            textView.ellipsize = null
        } else {
            textView.maxLines = 2
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }
}

@BindingAdapter("textWithHotLine", "hotLine", "hotLineAction", requireAll = true)
fun setClickableToken(
    textView: MaterialTextView,
    textWithHotLine: CharSequence,
    token: String?,
    listener: View.OnClickListener?
) {
    // With no token, nothing is set and the view keeps its previous text.
    token ?: return
    var finalText = SpannableStringBuilder(textWithHotLine)
    if (listener != null) {
        // LinkMovementMethod is needed for a tap on the span to reach it. With no listener, the
        // plain text is still set.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The span covers the first occurrence of the token, so the token must be in the text:
        // indexOf gives -1 otherwise, and setSpan rejects a negative start.
        finalText.setSpan(
            ClickableTextSpan(
                { listener.onClick(textView) },
                false,
                context = textView.context
            ),
            finalText.indexOf(token),
            finalText.indexOf(token) + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    textView.text = finalText
}

/**
 * Returns a nullable Drawable, so callers have to check it before use.
 */
private fun resolveDrawable(textView: TextView, drawableRes: Int) =
    AppCompatResources.getDrawable(textView.context, drawableRes)
