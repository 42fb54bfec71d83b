/*
 * Goes through checkout to the VNPay method and checks the QR screen against the shared payment
 * state. The QR text must carry the created order's code and equal the content of the QR response.
 * The image view must receive a drawable, and the amount text must be on screen. The test then
 * requests the backend's payment page for the transaction and waits for the success screen.
 */
package vn.synoren.android.brinonex.ui.main.payment.vnpay

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens
import vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentScreens

/** VNPay QR shows the QR code of the order just created, with its amount; paying with it shows success. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class VnPayQrTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun showsTheQrOfTheCreatedOrder() {
        val main = OnlinePaymentScreens.choose(R.string.payment_method_vnpay)
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.vnPayPaymentFragment })
        val screen = AccountScreens.fragment(main, VnPayPaymentFragment::class.java)!!
        val shared = screen.viewModel.paymentSharedViewModel!!
        val order = shared.orderInfo!!
        val qr = screen.viewModel.qrContent.value!!

        // The code must sit between two pipe characters, so a code that only appears inside a
        // longer field doesn't pass.
        assertTrue(qr, qr.contains("|${order.code}|"))
        assertEquals(shared.qrCodeResponse!!.data!!.qrcontent, qr)
        // The view's drawable is set only after the screen has loaded, so this waits rather than
        // checking at once.
        assertTrue(AppRunner.idleUntil { screen.viewDataBinding.avatarView.drawable != null })
        assertTrue(AppRunner.visibleTexts(main).toString(), screen.viewModel.amountText.value!! in AppRunner.visibleTexts(main))

        // The page URL is the backend base URL plus the transaction code from the QR response.
        // Paying through that page is what moves the app on to success.
        OnlinePaymentScreens.pay(AppRunner.startBackend().baseUrl() + "payment/page/" + shared.qrCodeResponse!!.data!!.psTransactionCode)
        assertTrue(OnlinePaymentScreens.waitFor(main, R.id.createOrderSuccessFragment))
    }
}
