/*
 * Forwards page title changes from the payment WebView to the fragment: after the default
 * handling, it asks the fragment to refresh its header title.
 */
package app.payment.onlinepayment

import android.webkit.WebChromeClient
import android.webkit.WebView
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment

class PaymentChromeClient(private val fragment: OnlinePaymentFragment) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        fragment.updateHeaderTitle()
    }
}
