/*
 * Tracks the press position and whether the list is mid-scroll, and uses both in
 * onInterceptTouchEvent to decide when the RecyclerView may take a gesture from its children.
 */
package vn.synoren.android.brinonex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.math.absoluteValue

/**
 * Intercepts touch events only when the gesture follows a direction the layout manager can scroll in.
 */
class OrientationAwareEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var isScrolling: Boolean = false

    init {
        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // True for both dragging and settling, so a fling in progress still counts as
                // scrolling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(motionEvent)
        val canScrollInOrientation = when (motionEvent?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.x
                downY = motionEvent.y
                // A press during a running scroll is handed to the default logic as a copy
                // relabelled ACTION_UP, and the copy is recycled after use.
                if (isScrolling) {
                    val newEvent = MotionEvent.obtain(motionEvent)
                    newEvent.action = MotionEvent.ACTION_UP
                    return super.onInterceptTouchEvent(newEvent).also { newEvent.recycle() }
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = motionEvent.x - downX
                val deltaY = motionEvent.y - downY
                // The larger displacement from the press picks the axis, ties going to horizontal:
                // dx 30 and dy 10 checks canScrollHorizontally. When the layout manager cannot
                // scroll that way, interception is refused so the gesture stays with the children.
                if (deltaY.absoluteValue > deltaX.absoluteValue) {
                    layoutManager.canScrollVertically()
                } else {
                    layoutManager.canScrollHorizontally()
                }
            }
            else -> true
        }
        // Up, cancel and null events fall to true above and go to the default logic.
        return when (canScrollInOrientation) {
            true -> super.onInterceptTouchEvent(motionEvent)
            else -> false
        }
    }
}
