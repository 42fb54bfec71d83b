/*
 * Refreshes the header of the TPay integration fragment each time the web view reports a page
 * title, after the default handling runs.
 */
package app.ui.payment.tpayintegration

import android.webkit.WebChromeClient
import android.webkit.WebView
import vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment

internal class TPayWebChromeClient(val fragment: TPayIntegrationFragment) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        fragment.updateHeaderTitle()
    }
}
