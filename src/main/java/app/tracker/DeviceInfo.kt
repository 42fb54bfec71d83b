/*
 * Takes a snapshot of device details at construction: the Build fields, the network operator name,
 * the default locale's language, and the network country code. The country falls back to the
 * locale's country when telephony returns null.
 */
package app.tracker

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

class DeviceInfo(context: Context) {
  var os = "android"
  var sdkVersion = Build.VERSION.SDK_INT
  var brand: String = Build.BRAND
  var manufacturer = Build.MANUFACTURER
  var model: String = Build.MODEL
  var carrier: String?
  val language: String
  val country: String

  init {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    carrier = tm.networkOperatorName
    language = Locale.getDefault().language
    val countryIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
    country = if (countryIso == null) Locale.getDefault().country else countryIso
  }
}
