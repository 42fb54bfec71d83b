package app.payment.onlinepayment

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.payment.base.SilentDialogListener
import app.ui.base.AlertDialogBuilder
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment

class PaymentWebViewClient(private val fragment: OnlinePaymentFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        return when {
            // This is an exact string match, so an added query string or a missing trailing slash
            // falls through to normal loading.
            url == "https://store.example/" -> {
                // Shop home page reached; hand control back to the nav controller
                fragment.findNavController().navigateUp()
                true
            }
            url.startsWith("intent://view") -> {
                // If the fragment has no activity, nothing happens, but the URL is still reported
                // as handled.
                fragment.activity?.let { activity ->
                    when {
                        url.isNotEmpty() -> {

                            //scheme=viettelmoney;
                            val value =
                                    if (url.contains("scheme")) {
                                        // Takes the text between the first "=" and the first ";"
                                        // after "scheme". For example, "...#Intent;scheme=abc;end"
                                        // gives the substring "scheme=abc;end" and the value
                                        // "abc". Without both characters, the value is empty.
                                        val startIndex = url.indexOf("scheme")

                                        val substring = url.substring(startIndex)

                                        if (substring.contains(";") && substring.contains("=")) {
                                            val index2 = substring.indexOf("=")
                                            val index1 = substring.indexOf(";")
                                            substring.substring(index2 + 1,
                                                    index1)
                                        }
                                        else {
                                            ""
                                        }
                                    }
                                    else {
                                        ""
                                    }

                            //intent://view/... -> viettelmoney://view/...
                            val intentIndex = url.indexOf("intent")
                            val newEncodedUrl =
                                    if (intentIndex >= 0) {
                                        url.replaceRange(intentIndex, intentIndex + 6, value)
                                    }
                                    else {
                                        url
                                    }.toString()

                            val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(newEncodedUrl))
                            // NEW_TASK lets the target app start in its own task.
                            schemeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Checks that some installed activity can handle the rewritten URL
                            // before starting it, so the user gets the dialog instead of a failed
                            // launch.
                            if (schemeIntent.resolveActivity(activity.packageManager) != null) {
                                fragment.startActivity(schemeIntent)
                            }
                            else {
                                AlertDialogBuilder(activity)
                                        .showMessageDialog(
                                                activity.getString(R.string.common_information),
                                                activity.getString(R.string.vnpay_payment_app_not_installed,
                                                        ""),
                                                R.string.common_ok,
                                                SilentDialogListener,
                                                cancelable = true)
                            }
                        }
                    }
                }

                true
            }
            else -> {
                false
            }
        }
    }
}
