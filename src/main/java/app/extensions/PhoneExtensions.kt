package app.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the dialer with [phone] filled in; the user places the call.
 */
fun Fragment.makePhoneCall(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
