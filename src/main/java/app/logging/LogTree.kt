package app.logging

import android.util.Log
import e0.l0.a.b

/**
 * Writes every message at debug level under the fixed tag "API".
 */
object LogTree : b {
    override fun a(message: String) {
        Log.d("API", message)
    }
}
