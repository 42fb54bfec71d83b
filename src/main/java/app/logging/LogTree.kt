/*
 * Forwards each OkHttp logging line to Android logcat under the tag "API".
 */
package app.logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

object LogTree : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("API", message)
    }
}
