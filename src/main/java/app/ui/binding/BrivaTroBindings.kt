/*
 * Shows the countdown widget and starts it for a positive end time; otherwise removes it from
 * layout.
 */
@file:JvmName("BrivaTroBindings")
package app.ui.binding

import android.view.View
import vn.synoren.android.brinonex.ui.widget.BrivaTroCountDownTimer

fun startCountDown(timer: BrivaTroCountDownTimer, endTime: Long) {
    if (endTime > 0) {
        timer.visibility = View.VISIBLE
        timer.duration = endTime
        timer.renderTime(timer.duration)
        // The time is rendered before starting, so it appears even when the timer is null and
        // nothing ticks.
        timer.countDownTimer?.start()
    } else {
        timer.visibility = View.GONE
    }
}
