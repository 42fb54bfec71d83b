/*
 * Fills a logged-in user's address book to ten and opens the chooser from checkout. Its add row
 * must come right after the ten addresses and must not react to taps.
 */
package vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact

import app.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** At most 10 addresses; with 10 saved, the chooser's "Add address" row cannot be tapped. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class AddressLimitTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun tenAddressesDisableAdd() {
        // Eight addresses are saved through the API, on top of the two the chooser lists in the
        // other tests, making ten.
        val main = OrderInfoScreens.open { ContactScreens.addAddresses(8) }
        // 11 rows: ten addresses plus the add row.
        ContactScreens.openFromCheckout(main, rows = 11)
        val add = ContactScreens.row(main, "Add address")
        // Index 10 is the eleventh row, right after the ten addresses.
        assertEquals(10, ContactScreens.rowViews(main).indexOf(add))
        assertFalse(add.isClickable)
    }
}
