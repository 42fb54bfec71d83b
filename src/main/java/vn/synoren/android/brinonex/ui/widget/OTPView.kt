/*
 * Edit text that draws its own one-time-code input: digitCount rounded boxes across the view's
 * width, with the typed characters centred one per box. digitCount and spacing come from OTPView
 * attributes in init, and onDraw works out box size from the current width on every draw.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.lifeisblue.R
import app.extensions.dpToPx

class OTPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    var digitCount = 6

    private var spacing: Float = dpToPx(context, 8f) // A negative value spaces the boxes one box width apart.
    private val cornerRadius = dpToPx(context, 4f)
    private val strokeWidth = dpToPx(context, 1f)
    private val borderPaint: Paint

    init {
        // Index 0 gives digitCount and index 1 the spacing in pixels; the defaults above apply
        // when either is absent.
        context.theme.obtainStyledAttributes(attrs, R.styleable.OTPView, 0, 0).apply {
            digitCount = getInteger(0, digitCount)
            spacing = getDimensionPixelSize(1, spacing.toInt()).toFloat()
            recycle()
        }
        borderPaint = Paint(paint).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OTPView.strokeWidth
            color = ContextCompat.getColor(context, R.color.predefined_ui_border)
        }
        // Removes the default EditText background.
        setBackgroundResource(0)
        // Tapping puts the cursor after the last character, so new input always appends.
        setOnClickListener { setSelection(text!!.length) }
    }

    /**
     * super.onDraw is never called, so the platform text and cursor are not drawn. With width 111
     * px, stroke 1 px, 6 digits and spacing 8 px, boxes are (110 − 40) / 6 ≈ 11.7 px wide; with
     * negative spacing they are 110 / 11 = 10 px wide and advance 20 px each.
     */
    override fun onDraw(canvas: Canvas) {
        val fullWidth = width - strokeWidth
        val (digitWidth, digitHeight) = if (spacing < 0) {
            val digitWidth = fullWidth / (2 * digitCount - 1)
            digitWidth to (digitWidth + 2 * strokeWidth)
        } else {
            val digitWidth = (fullWidth - (spacing * (digitCount - 1))) / digitCount
            digitWidth to (digitWidth + 2 * strokeWidth)
        }
        var leftPadding = 1F
        val baseLine = digitHeight - strokeWidth

        val widths = FloatArray(text!!.length)
        paint.getTextWidths(text, 0, widths.size, widths)

        for (i in 0 until digitCount) {
            // Top at strokeWidth and bottom at digitHeight minus strokeWidth make each box exactly
            // as tall as it is wide.
            val boxRect = RectF(leftPadding, strokeWidth, leftPadding + digitWidth, baseLine)
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint)

            // Characters beyond digitCount are measured but never drawn.
            if (text!!.length > i) {
                canvas.drawText(
                    text!!, i, i + 1,
                    leftPadding + digitWidth / 2 - widths[i] / 2,
                    baseLine - (digitHeight - textSize) / 2,
                    paint
                )
            }
            leftPadding += if (spacing < 0) digitWidth * 2 else spacing + digitWidth
        }
    }
}
