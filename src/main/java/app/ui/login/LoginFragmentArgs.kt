/*
 * Rebuilds the login screen's navigation argument from a Bundle; sourceFragmentId is required, and
 * a missing key throws IllegalArgumentException.
 */
package app.ui.login

import android.os.Bundle

data class LoginFragmentArgs(
    val sourceFragmentId: Int
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __sourceFragmentId : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // look the same as a real id of 0.
            if (bundle.containsKey("sourceFragmentId")) {
                __sourceFragmentId = bundle.getInt("sourceFragmentId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceFragmentId\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__sourceFragmentId)
        }
    }
}
