/*
 * Paints a background across a span that may cover several lines. The opening line and the closing
 * line each get a piece, and every line in between gets drawableMid. Paragraph direction decides
 * which side of the line the inset padding edge sits on. Comparing that edge with the span edge
 * then picks drawableLeft or drawableRight.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class EdgeDrawableSpan(
    horizontalInset: Int,
    verticalInset: Int,
    private val drawableLeft: Drawable,
    private val drawableMid: Drawable,
    private val drawableRight: Drawable
) : LineBoundSpan(horizontalInset, verticalInset) {

    override fun draw(
        canvas: Canvas,
        layout: Layout,
        startLine: Int,
        endLine: Int,
        leftEdge: Int,
        rightEdge: Int
    ) {

        val blockDirection = layout.getParagraphDirection(startLine)

        var paddingEdge = if (blockDirection == Layout.DIR_LEFT_TO_RIGHT) {
            (layout.getLineRight(startLine) + horizontalInset).toInt()
        } else {
            (layout.getLineLeft(startLine) - horizontalInset).toInt()
        }

        var rectTop = getLineTopBound(layout, startLine)
        var rectBottom = getLineBottomBound(layout, startLine)

        // Example: an LTR line ending at 300 with inset 10 gives paddingEdge 310; leftEdge 120 is
        // not greater, so drawableLeft covers 120 to 310.
        if (leftEdge > paddingEdge) {
            drawableRight.setBounds(paddingEdge, rectTop, leftEdge, rectBottom)
            drawableRight.draw(canvas)
        } else {
            drawableLeft.setBounds(leftEdge, rectTop, paddingEdge, rectBottom)
            drawableLeft.draw(canvas)
        }

        // Middle lines use their full text width plus the inset on each side. When startLine
        // equals endLine the loop is empty, and both end pieces are drawn on the same line.
        for (line in startLine + 1 until endLine) {
            rectTop = getLineTopBound(layout, line)
            rectBottom = getLineBottomBound(layout, line)

            drawableMid.setBounds(
                layout.getLineLeft(line).toInt() - horizontalInset,
                rectTop,
                layout.getLineRight(line).toInt() + horizontalInset,
                rectBottom
            )
            drawableMid.draw(canvas)
        }

        // On the closing line the padding edge moves to the line's start, so the last piece runs
        // between it and rightEdge.
        paddingEdge = if (blockDirection == Layout.DIR_LEFT_TO_RIGHT) {
            (layout.getLineLeft(endLine) - horizontalInset).toInt()
        } else {
            (layout.getLineRight(endLine) + horizontalInset).toInt()
        }

        rectTop = getLineTopBound(layout, endLine)
        rectBottom = getLineBottomBound(layout, endLine)

        if (paddingEdge > rightEdge) {
            drawableLeft.setBounds(rightEdge, rectTop, paddingEdge, rectBottom)
            drawableLeft.draw(canvas)
        } else {
            drawableRight.setBounds(paddingEdge, rectTop, rightEdge, rectBottom)
            drawableRight.draw(canvas)
        }
    }
}
