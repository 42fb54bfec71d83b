/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load each requested URL itself
 * instead of handing it off.
 */
package app.ui.browser

import android.webkit.WebView
import android.webkit.WebViewClient

class BrowserWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }
}
