/*
 * Web view client for the TPay page that overrides SSL error handling. It loads a certificate
 * bundled as a raw resource and lets the page continue only when the server's certificate equals
 * that bundled certificate. A null view, an unparsable certificate or a mismatch all fall back to
 * the default handling.
 */
package app.ui.payment.tpayintegration

import android.annotation.SuppressLint
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lifeisblue.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import timber.log.Timber

internal class TPayWebViewClient : WebViewClient() {

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        if (view == null) {
            super.onReceivedSslError(view, handler, error)
            return
        }

        val serverCert = error!!.certificate
        val caInputStream = view.context.resources.openRawResource(R.raw.tcb)
        // A parse failure leaves caCert null, which forces the default handling below.
        val caCert: Certificate? = try {
            val cf = CertificateFactory.getInstance("X.509")
            cf.generateCertificate(caInputStream)
        } catch (e: CertificateException) {
            Timber.e(e)
            null
        } finally {
            // Closes the resource stream whether or not parsing succeeded.
            try {
                caInputStream.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }

        // Reads the encoded bytes of the server certificate from its saved-state bundle; if they
        // are absent, serverCert2 stays null and the match below fails.
        val serverCertBinary = SslCertificate.saveState(serverCert).getByteArray("x509-certificate")
        val serverCert2: Certificate? =
            if (serverCertBinary != null) {
                try {
                    val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
                    cf.generateCertificate(ByteArrayInputStream(serverCertBinary))
                } catch (e: CertificateException) {
                    Timber.e(e)
                    null
                }
            } else null

        // Only proceed when the server certificate matches the bundled one
        if (caCert != null && caCert == serverCert2) {
            handler!!.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Returning false lets the web view load every URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }
}
