/*
 * Opens checkout as the default user, types a seller note and a valid VAT invoice, taps Pay and
 * checks that the app moves to payment selection with no dialog. The AppOrderData argument passed
 * there must carry the seed address addr-1, the note under key 1, and the invoice's tax code and
 * company name.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import androidx.navigation.Navigation
import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.data.model.others.AppOrderData
import vn.synoren.android.brinonex.ui.main.login.LoginScreens
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** A touch on "Pay" opens payment selection (no address prompt) with the address, the seller's note and the VAT invoice. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class OrderInfoPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun payKeepsNoteAndInvoice() {
        val main = OrderInfoScreens.open()
        OrderInfoScreens.note(main).setText("Gọi trước khi giao")
        OrderInfoScreens.fillVat(main, mapOf("Company name" to "Công ty An", "Tax code" to "0101234567",
            "Company address" to "1 Tràng Tiền", "Email for the invoice" to "ketoan@an.vn"))

        AppRunner.tap(CartScreens.viewWithText(main.window.decorView, "Pay")!!)

        assertTrue(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.paymentSelectionFragment })
        // A null message means no dialog is showing, so a user who has an address gets no prompt.
        assertNull(LoginScreens.dialogMessage())
        // The arguments come from the current back-stack entry, which after the wait above is
        // payment selection.
        val order = Navigation.findNavController(main, R.id.mainHostFragment).currentBackStackEntry!!
            .arguments!!.getParcelable<AppOrderData>("appOrderData")!!
        assertEquals("addr-1", order.userAddress?.id)
        // The notes map is keyed by 1, the same number as in the note field's tag edtOrderNote-1
        // that note() looks up.
        assertEquals(mapOf(1 to "Gọi trước khi giao"), order.notes)
        assertEquals("0101234567", order.billingInfo?.taxCode)
        assertEquals("Công ty An", order.billingInfo?.name)
    }
}
