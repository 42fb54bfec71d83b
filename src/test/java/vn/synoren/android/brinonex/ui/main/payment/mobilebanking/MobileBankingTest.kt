package vn.synoren.android.brinonex.ui.main.payment.mobilebanking

import android.text.Spanned
import android.text.style.ClickableSpan
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import kotlinx.coroutines.job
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
import vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment

/**
 * Mobile banking lists the banks whose apps take VNPay QR by deeplink, and the search narrows them; a bank
 * opens its app by a deeplink; its "Pay with VNPay QR" opens the order's QR, and paying with it at once shows one
 * success screen. A payment that fails in the bank's app shows the error screen with the hotline, which dials.
 */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class MobileBankingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }

        const val VCB = "Ngân hàng TMCP Ngoại thương Việt Nam"
        const val TCB = "Ngân hàng TMCP Kỹ thương Việt Nam"
        const val BIDV = "Ngân hàng TMCP Đầu tư và Phát triển Việt Nam"
    }

    @Test
    fun listsAndSearchesBanks() {
        val main = OnlinePaymentScreens.choose(R.string.payment_method_mobile)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.mobileBankingPaymentFragment })
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { TCB in AppRunner.visibleTexts(main) })
        assertTrue(VCB in AppRunner.visibleTexts(main))
        assertFalse("BIDV's app takes no deeplink", BIDV in AppRunner.visibleTexts(main))

        val screen = AccountScreens.fragment(main, MobileBankingPaymentFragment::class.java)!!
        screen.viewDataBinding.codeInput.setText("tcb")

        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { VCB !in AppRunner.visibleTexts(main) })
        assertEquals(listOf(TCB), screen.viewModel.filteredBanks.value!!.map { it.name })
        assertTrue(TCB in AppRunner.visibleTexts(main))
        AppRunner.tap(AppRunner.rowWithText(main.window.decorView, TCB)!!)
        val bankApp = shadowOf(main).nextStartedActivity.data!!
        assertTrue(bankApp.toString(), bankApp.scheme!!.matches(Regex("[a-z0-9.+-]+")) && bankApp.toString().contains("://view?data="))

        val link = screen.viewDataBinding.totalText
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(link) }
        // The QR is for the checkout's total: milk 28.800₫ after its 10% off, plus 11.000₫ shipping.
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil {
            OrderInfoScreens.destination(main) == R.id.vnPayPaymentFragment && "39.800₫" in AppRunner.visibleTexts(main)
        })
        // Paid with the QR before the app's clock moves (the mobile-banking wait has not polled since it was ended):
        // the success screen, and no crash (an uncaught exception ends the app) once that screen's work has ended too.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e); e.printStackTrace() }
        val shared = AccountScreens.fragment(main, VnPayPaymentFragment::class.java)!!.viewModel.paymentSharedViewModel!!
        OnlinePaymentScreens.pay(AppRunner.startBackend().baseUrl() + "payment/page/" + shared.qrCodeResponse!!.data!!.psTransactionCode)
        assertTrue(OnlinePaymentScreens.waitFor(main, R.id.createOrderSuccessFragment))
        assertTrue(OnlinePaymentScreens.runClock { screen.viewModel.scope.coroutineContext.job.children.none { it.isActive } })
        assertTrue(crashes.toString(), crashes.isEmpty())

        // Back to home, another order, whose payment fails in the bank's app: the error screen and its hotline.
        AccountScreens.tapText(main, "Back to home")
        OnlinePaymentScreens.choose(R.string.payment_method_mobile, main)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { TCB in AppRunner.visibleTexts(main) })
        AppRunner.tap(AppRunner.rowWithText(main.window.decorView, TCB)!!)
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().contains("://view?data="))
        val failing = AccountScreens.fragment(main, MobileBankingPaymentFragment::class.java)!!.viewModel.paymentSharedViewModel!!
        OnlinePaymentScreens.pay(AppRunner.startBackend().baseUrl() + "payment/page/" + failing.qrCodeResponse!!.data!!.psTransactionCode, "499")
        assertTrue(AppRunner.visibleTexts(main).toString(), OnlinePaymentScreens.waitFor(main, R.id.createOrderErrorFragment))
        OnlinePaymentScreens.assertHotlineDials(main)
    }
}
