/*
 * Reads the single required argument of the TPay integration screen, url, from a Bundle. A missing
 * key or a null value is rejected with IllegalArgumentException.
 */
package app.ui.payment.tpayintegration

import android.os.Bundle

data class TPayIntegrationFragmentArgs(
    val url: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TPayIntegrationFragmentArgs {
            // Lets the bundle unparcel its values with this app's class loader before they are
            // read.
            bundle.classLoader = TPayIntegrationFragmentArgs::class.java.classLoader
            val url: String
            if (bundle.containsKey("url")) {
                url = bundle.getString("url") ?: throw IllegalArgumentException(
                    "Argument \"url\" is marked as non-null but was passed a null value."
                )
            } else
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")

            return TPayIntegrationFragmentArgs(url)
        }
    }
}
