/*
 * Draws a vertical layout shaped like a ticket: a round notch is cut into each side edge, and a
 * dashed tear line runs across, both at the bottom of the first child. Both are erased with CLEAR
 * paints rather than painted, which is why the view uses a hardware layer. The line's height comes
 * from setAnchor, which runs once after the first layout or whenever a caller invokes it.
 * drawCutouts runs after every child is drawn and in onDraw, so the last erase comes after the
 * last child.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.extensions.dpToPx

class VerticalTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var circlePaint: Paint
    private var circlePath: Path
    private var radius: Float
    private var strokeWidth: Float
    private var dashPaint: Paint
    private var dashPath: Path
    private var anchorY: Float = 0f
    private lateinit var anchorView: View

    init {
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // CLEAR sets covered pixels to transparent, so the notches become holes rather than
            // colored circles.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        circlePath = Path()
        // At a density of 2 this is 16 px, giving notches 32 px across centered on the side edges,
        // with half of each circle falling outside the view.
        radius = dpToPx(context, 8f)
        strokeWidth = dpToPx(context, 2f)

        dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            // Dashes and gaps are each 4 dp long, so at density 2 the line alternates 8 px cleared
            // and 8 px kept.
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(context, 4f), dpToPx(context, 4f)), 0f)
            style = Paint.Style.STROKE
            strokeWidth = this@VerticalTicketView.strokeWidth
        }
        dashPath = Path()

        // CLEAR acts on this view's own layer, so only this view's pixels are cut, not whatever
        // lies beneath it in the window.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        orientation = VERTICAL
    }

    // Clears round notches on both edges and a dashed line at the anchor's bottom
    private fun drawCutouts(canvas: Canvas) {
        // Rebuilt on each draw because anchorY and the view size can change between frames.
        circlePath = Path()
        dashPath.reset()

        val width = width.toFloat()
        val height = height.toFloat()
        circlePath.addCircle(0f, anchorY, radius, Path.Direction.CW)
        circlePath.addCircle(width, anchorY, radius, Path.Direction.CW)

        // The line starts one radius in from the left, past the left notch, and runs to the right
        // edge.
        dashPath.moveTo(radius, anchorY)
        // The control point lies on the same y as both ends, so the curve is a straight horizontal
        // line.
        dashPath.quadTo(width / 2, anchorY, width, anchorY)

        canvas.apply {
            drawPath(dashPath, dashPaint)
            drawPath(circlePath, circlePaint)
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        canvas?.apply { save() }

        super.dispatchDraw(canvas)

        canvas?.apply { restore() }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Erasing after each child clears the cutouts again on top of whatever that child just
        // drew.
        val more = super.drawChild(canvas, child, drawingTime)
        drawCutouts(canvas)
        return more
    }

    override fun onDraw(canvas: Canvas) {
        drawCutouts(canvas)
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child is taken as the anchor; the notches sit at its bottom edge.
        anchorView = getChildAt(0)
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the anchor is measured only once, after the first layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setAnchor(anchorView)
            }
        })
    }

    fun setAnchor(view: View) {
        val drawingRect = Rect()
        view.getDrawingRect(drawingRect)
        // Converts the anchor's local rect into this view's coordinates, so anchorY is right even
        // when the anchor is nested.
        offsetDescendantRectToMyCoords(view, drawingRect)
        anchorY = drawingRect.bottom.toFloat()

        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate()
    }
}
