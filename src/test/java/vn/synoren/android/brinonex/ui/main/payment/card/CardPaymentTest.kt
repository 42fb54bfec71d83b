package vn.synoren.android.brinonex.ui.main.payment.card

import app.AppRunner
import app.account.AccountScreens
import app.order.management.OrderScreens
import com.lifeisblue.R
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/** An ATM card payment opens the gateway's page for the checkout's total; once the gateway records the payment, the success screen shows and My orders lists the order with no payment deadline. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun paidOnThePageShowsSuccess() {
        val (main, page) = OnlinePaymentScreens.openPaymentPage()
        assertTrue(page, page.startsWith(AppRunner.startBackend().baseUrl() + "payment/page/"))
        // The gateway charges the checkout's total: milk 28.800₫ after its 10% off, plus the seller's 11.000₫ shipping.
        val shown = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string()
        assertEquals(shown, 39800.0, JsonParser.parseString(shown).asJsonObject.get("amount").asDouble, 0.0)
        val code = AccountScreens.fragment(main, OnlinePaymentFragment::class.java)!!.viewModel.paymentSharedViewModel!!.orderInfo!!.code

        OnlinePaymentScreens.pay(page)

        assertTrue(AppRunner.visibleTexts(main).toString(), OnlinePaymentScreens.waitFor(main, R.id.createOrderSuccessFragment))
        val orders = OrderScreens.openOrders()
        assertTrue(OrderScreens.pageCodes(orders).toString(), OrderScreens.pageShows(orders, code))
        assertTrue(OrderScreens.pageTexts(orders).toString(), OrderScreens.pageTexts(orders).none { it.startsWith("Pay before") })
    }
}
