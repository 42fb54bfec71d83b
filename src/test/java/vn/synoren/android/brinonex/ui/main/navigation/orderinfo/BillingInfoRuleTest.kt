/*
 * Opens checkout and fills the VAT invoice with an empty company name, an eight-digit tax code and
 * an email with no domain. It taps Pay and idles for three seconds, then checks that checkout is
 * still the destination, that each bad field shows its error and that the valid address shows
 * none.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The VAT invoice form is checked before payment: every field required, a 10(-3) digit tax code, an email. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class BillingInfoRuleTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun invalidInvoiceStaysOnCheckout() {
        val main = OrderInfoScreens.open()
        OrderInfoScreens.fillVat(main, mapOf("Company name" to "", "Tax code" to "01012345",
            "Company address" to "1 Tràng Tiền", "Email for the invoice" to "ketoan@"))

        AccountScreens.tapText(main, "Pay")
        // A condition that is always false makes the wait run its full length, so any navigation
        // started by the tap would have landed before the destination is read.
        AppRunner.idleUntil(3) { false }

        assertEquals(R.id.orderInfoFragment, OrderInfoScreens.destination(main))
        val root = main.window.decorView
        assertEquals("Required", OrderInfoScreens.field(root, "Company name")!!.error)
        assertEquals("Invalid", OrderInfoScreens.field(root, "Tax code")!!.error)
        assertEquals("Invalid", OrderInfoScreens.field(root, "Email for the invoice")!!.error)
        // The address was filled correctly, so its null error shows that only the failing fields
        // get marked.
        assertNull(OrderInfoScreens.field(root, "Company address")!!.error)
    }
}
