/*
 * Passes the fragment to BrowserFragment.setHeaderTitle each time the WebView reports a page
 * title, after the default handling has run; the received title itself is not forwarded.
 */
package app.ui.browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import vn.synoren.android.brinonex.ui.main.browser.BrowserFragment

class BrowserChromeClient(private val fragment: BrowserFragment) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        BrowserFragment.setHeaderTitle(fragment)
    }
}
