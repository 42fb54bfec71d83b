/*
 * Opens the address chooser from checkout and uses its options sheet twice: Bình is made default,
 * then An is deleted. Back at checkout without choosing an address, the shown address must be
 * Bình's, not the deleted one.
 */
package vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact

import android.view.View
import app.AppRunner
import app.account.AccountScreens
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** The chooser's menu: set another address as default, delete the one checkout shows; back at checkout the next one is shown. */
@Config(qualifiers = "h2400dp")
@RunWith(RobolectricTestRunner::class)
class DeleteShownAddressTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun setDefaultThenDeleteTheShownAddress() {
        val main = OrderInfoScreens.open()
        ContactScreens.openFromCheckout(main, rows = 3)

        // Bình becomes default before An is deleted, so one address is still default after the
        // delete.
        ContactScreens.option(main, "Trần Thị Bình", R.id.tvSetDefault)
        // The new default moves to the top of the list with the Default mark.
        check(AppRunner.idleUntil { ContactScreens.rows(main)[0].take(2) == listOf("Trần Thị Bình", "Default") }) { ContactScreens.rows(main).toString() }
        ContactScreens.option(main, "Nguyễn Văn An", R.id.tvDelete)
        // Two rows remain: Bình's and the add row.
        check(AppRunner.idleUntil { ContactScreens.rows(main).size == 2 }) { ContactScreens.rows(main).toString() }
        assertEquals("Trần Thị Bình", ContactScreens.rows(main)[0][0])

        // back without choosing: checkout no longer shows the deleted address but the next (default) one
        AccountScreens.fragment(main, ChooseShippingContactFragment::class.java)!!.requireView().findViewById<View>(R.id.headerBackButton).performClick()
        // The header's back button returns to order info, with no address chosen.
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.orderInfoFragment })
        // 45 Lê Lợi is the street checkout shows for Bình in ChooseShippingContactTest.
        check(AppRunner.idleUntil { "45 Lê Lợi" in AppRunner.visibleTexts(main).joinToString("\n") }) { AppRunner.visibleTexts(main).toString() }
        // 12 Phố Hàng Bún must no longer appear, since the address checkout showed there was
        // deleted.
        assertTrue("12 Phố Hàng Bún" !in AppRunner.visibleTexts(main).joinToString("\n"))
    }
}
