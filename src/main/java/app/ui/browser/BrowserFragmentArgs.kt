/*
 * Rebuilds the browser screen's navigation arguments from a Bundle and throws
 * IllegalArgumentException when a required key is absent.
 */
package app.ui.browser

import android.os.Bundle

data class BrowserFragmentArgs(
    val url: String,
    val customTitle: String?
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
            bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // url is non-null, so a key that is present but holds null is rejected here rather
                // than at construction.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __customTitle : String?
            if (bundle.containsKey("customTitle")) {
                __customTitle = bundle.getString("customTitle")
            } else {
                throw IllegalArgumentException("Required argument \"customTitle\" is missing and does not have an android:defaultValue")
            }
            return BrowserFragmentArgs(__url, __customTitle)
        }
    }
}
