/*
 * Draws one drawable behind the span's first line. It spans the given horizontal edges and that
 * line's inset vertical bounds. Ordering the edges with min and max keeps the bounds valid when
 * they arrive reversed, so edges 80 and 20 become 20 to 80.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class DrawableSpan(horizontalInset: Int, verticalInset: Int, private val drawable: Drawable) :
    LineBoundSpan(horizontalInset, verticalInset) {

    override fun draw(canvas: Canvas, layout: Layout, startLine: Int, endLine: Int, leftEdge: Int, rightEdge: Int) {
        val lineTop = getLineTopBound(layout, startLine)
        val lineBottom = getLineBottomBound(layout, startLine)
        val left = Math.min(leftEdge, rightEdge)
        val right = Math.max(leftEdge, rightEdge)
        drawable.setBounds(left, lineTop, right, lineBottom)
        drawable.draw(canvas)
    }
}
