package app.payment.onlinepayment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/**
 * The payment page's rules: gateway pages load in the page; an intent:// link opens the bank's app by its
 * scheme; the shop's page (the gateway's return url) closes the payment page.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentWebViewClientTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun returnPageClosesThePaymentPage() {
        val (main, page) = OnlinePaymentScreens.openPaymentPage()
        val web = OnlinePaymentScreens.webView(main)
        val client = shadowOf(web).webViewClient

        // A path under the page's own base address stays in the WebView, so the client returns
        // false.
        assertFalse(client.shouldOverrideUrlLoading(web, "$page/pay?status=000"))

        val bankApp = Intent(Intent.ACTION_VIEW, Uri.parse("viettelmoney://view?data=x#Intent;scheme=viettelmoney;end"))
        // Registers an app that resolves the scheme-rewritten intent, so the package manager finds
        // an activity to start for it.
        shadowOf(main.packageManager).addResolveInfoForIntent(bankApp, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.viettel.money"; name = "Main" }
        })
        assertTrue(client.shouldOverrideUrlLoading(web, "intent://view?data=x#Intent;scheme=viettelmoney;end"))
        assertEquals("viettelmoney://view?data=x#Intent;scheme=viettelmoney;end", shadowOf(main).nextStartedActivity.dataString)

        assertTrue(client.shouldOverrideUrlLoading(web, "https://store.example/"))
        // Closing the page happens asynchronously, so the destination is polled rather than read
        // once.
        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.cardPaymentFragment })
    }
}
