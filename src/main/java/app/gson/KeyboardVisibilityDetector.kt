/*
 * Keeps an activity's keyboard state, which KeyboardLayoutListener updates on each layout: the
 * visible frame bottom, the last bottom seen without a keyboard, the height, and OPEN/CLOSED
 * LiveData.
 */
package app.gson

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardVisibilityDetector(val activity: Activity) {
  enum class KeyboardState { OPEN, CLOSED }

  var previousVisibleBottom = 0
  var keyboardHeight = 0

  val state = androidx.lifecycle.MutableLiveData(KeyboardState.CLOSED)

  var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  val visibleFrameBottom: Int
    get() {
      val frame = Rect()
      activity.window.decorView.getWindowVisibleDisplayFrame(frame)
      return frame.bottom
    }
}
