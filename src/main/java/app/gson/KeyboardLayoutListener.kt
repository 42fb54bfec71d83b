package app.gson

import android.view.ViewTreeObserver

class KeyboardLayoutListener(
        private val detector: KeyboardVisibilityDetector
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    val visibleFrameBottom = detector.visibleFrameBottom
    // Height is how far the visible bottom rose since the last layout with no keyboard, clamped at 0. For example,
    // 2000 -> 1200 gives 800 and OPEN. The first call, with a previous value of 0, gives 0.
    val keyboardHeight = maxOf(0, detector.previousVisibleBottom - visibleFrameBottom)
    detector.keyboardHeight = keyboardHeight
    if (keyboardHeight == 0) {
      detector.previousVisibleBottom = visibleFrameBottom
    }
    if (keyboardHeight > 0) {
      detector.state.setValue(KeyboardVisibilityDetector.KeyboardState.OPEN)
    } else {
      detector.state.setValue(KeyboardVisibilityDetector.KeyboardState.CLOSED)
    }
  }
}
