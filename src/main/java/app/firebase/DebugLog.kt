/*
 * Writes debug-level logcat messages only while the shared debugEnabled flag, which is off by
 * default, is set.
 */
package app.firebase

import android.util.Log

object DebugLog {
    var debugEnabled = false

    fun log(tag: String, message: String) {
        if (!debugEnabled) {
            return
        }
        Log.d(tag, message)
    }
}
