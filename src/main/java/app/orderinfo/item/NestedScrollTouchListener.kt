/*
 * During a touch, stops the grandparent view from intercepting events until ACTION_UP; returning
 * false leaves the event for the view itself.
 */
package app.orderinfo.item

import android.view.MotionEvent
import android.view.View

object NestedScrollTouchListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action == MotionEvent.ACTION_UP) {
            view.parent.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }


}
