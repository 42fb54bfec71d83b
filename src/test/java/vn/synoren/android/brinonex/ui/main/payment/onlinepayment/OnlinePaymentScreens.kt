package vn.synoren.android.brinonex.ui.main.payment.onlinepayment

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.order.result.CreateOrderErrorFragment

/** Payment by card (web gateway), VNPay QR and mobile banking, from checkout as a person reaches them. */
object OnlinePaymentScreens {
    /** Checkout with milk in the cart, "Pay", then the payment method named [methodName] on payment selection. */
    fun choose(methodName: Int, from: BrinonexActivity? = null): BrinonexActivity {
        val method = RuntimeEnvironment.getApplication().getString(methodName)
        val main = OrderInfoScreens.open(from = from)
        AccountScreens.tapText(main, "Pay")
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.paymentSelectionFragment && method in AppRunner.visibleTexts(main) }) {
            AppRunner.visibleTexts(main).toString()
        }
        AccountScreens.tapText(main, method)
        return main
    }

    /** Domestic ATM card, then the first bank of the card screen: the payment page opens; its url. */
    fun openPaymentPage(): Pair<BrinonexActivity, String> {
        val main = choose(R.string.payment_method_atm)
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.cardPaymentFragment })
        val card = AccountScreens.fragment(main, vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment::class.java)!!
        val banks = card.viewDataBinding.list
        check(AppRunner.idleUntil { (banks.adapter?.itemCount ?: 0) > 0 && banks.childCount > 0 }) { "no banks on the card screen" }
        banks.getChildAt(0).performClick()
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.onlinePaymentFragment }) { AppRunner.visibleTexts(main).toString() }
        val page = AccountScreens.fragment(main, OnlinePaymentFragment::class.java)!!.viewDataBinding.webView
        check(AppRunner.idleUntil { shadowOf(page).lastLoadedUrl != null })
        return main to shadowOf(page).lastLoadedUrl
    }

    fun webView(main: BrinonexActivity): WebView = AccountScreens.fragment(main, OnlinePaymentFragment::class.java)!!.viewDataBinding.webView

    /** The customer pays on the gateway's page at [pageUrl] (or with the QR); the gateway answers with [status]. */
    fun pay(pageUrl: String, status: String = "000") {
        val reply = OkHttpClient().newCall(Request.Builder().url("$pageUrl/pay?status=$status").build()).execute()
        check(reply.code == 200) { "payment not recorded: ${reply.code} ${reply.body?.string()}" }
    }

    /** Lets the app's clock run (the payment wait checks every half second) until [destination] is shown. */
    fun waitFor(main: BrinonexActivity, destination: Int, step: Duration = Duration.ofMillis(600), seconds: Int = 30): Boolean =
        runClock(step, seconds) { OrderInfoScreens.destination(main) == destination }

    /** Lets the app's clock run in [step]s until [done] holds or [seconds] pass. */
    fun runClock(step: Duration = Duration.ofMillis(600), seconds: Int = 30, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The error screen shows no message (no `""`) but the hotline, which dials. */
    fun assertHotlineDials(main: BrinonexActivity) {
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { "The order could not be paid. Call 1900 5555 68 for help." in AppRunner.visibleTexts(main) })
        assertTrue(AppRunner.visibleTexts(main).toString(), "\"\"" !in AppRunner.visibleTexts(main))
        val help = AccountScreens.fragment(main, CreateOrderErrorFragment::class.java)!!.viewDataBinding.firstText
        (help.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(help) }
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:1900 5555 68", dial.data.toString())
    }

    /** The rows of [list], laid out. */
    fun rows(list: RecyclerView): Int {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.childCount
    }
}
