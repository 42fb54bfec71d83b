package vn.synoren.android.brinonex.ui.main.payment.mobilebanking

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/** Job 25: mobile banking lists the banks whose apps take VNPay QR by deeplink, and the search narrows them. */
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
    }
}
