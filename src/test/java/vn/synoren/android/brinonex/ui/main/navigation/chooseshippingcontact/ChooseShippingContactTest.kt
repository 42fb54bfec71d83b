/*
 * Opens checkout, then the address chooser from its "Change" link, and checks the order of the
 * listed rows. Choosing the second address must bring checkout back showing that address instead
 * of the one it showed before.
 */
package vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact

import app.AppRunner
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** At checkout, "Change" lists the user's addresses; choosing another one brings checkout back showing it. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class ChooseShippingContactTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun chooseAnotherAddress() {
        val main = OrderInfoScreens.open()
        ContactScreens.openFromCheckout(main, rows = 3)
        val rows = ContactScreens.rows(main)
        // The default address is listed first, with its Default mark next to its name.
        assertEquals(rows.toString(), listOf("Nguyễn Văn An", "Default"), rows[0].take(2))
        assertEquals(rows.toString(), "Trần Thị Bình", rows[1][0])
        // The add row is last, after both addresses.
        assertTrue(rows.toString(), "Add address" in rows[2])

        // ContactScreens.choose taps the button at the end of the row, not the row itself, which
        // opens the options sheet.
        ContactScreens.choose(main, "Trần Thị Bình")
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.orderInfoFragment })
        // The texts are joined so the street can match inside a longer address line; 45 Lê Lợi is
        // the chosen address.
        check(AppRunner.idleUntil { "45 Lê Lợi" in AppRunner.visibleTexts(main).joinToString("\n") }) { AppRunner.visibleTexts(main).toString() }
        // The address checkout showed before must be gone.
        assertTrue(AppRunner.visibleTexts(main).toString(), "12 Phố Hàng Bún" !in AppRunner.visibleTexts(main).joinToString("\n"))
    }
}
