/*
 * Opens the address book from the account tab and taps the contact "Trần Thị Bình". From its
 * options sheet, the customize action opens the address form filled with that contact. The test
 * renames the receiver and saves, then checks that the book shows the new name and no longer the
 * old one.
 */
package vn.synoren.android.brinonex.ui.main.navigation.shippingdetail

import app.AppRunner
import app.account.AccountScreens
import app.ui.shipping.contact.ShippingContactOptionDialog
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing an address opens the form filled with it, and the saved change shows in the address book. */
@RunWith(RobolectricTestRunner::class)
class AddressEditTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun editAddress() {
        val main = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Address book")
        check(AppRunner.idleUntil { "Trần Thị Bình" in AppRunner.visibleTexts(main) })
        AccountScreens.tapText(main, "Trần Thị Bình")
        var sheet: ShippingContactOptionDialog? = null
        // The sheet is assigned inside the idle loop because it can only be found once it has been
        // added. Waiting for its view gives the click below a view to search.
        check(AppRunner.idleUntil { sheet = AccountScreens.fragment(main, ShippingContactOptionDialog::class.java); sheet?.view != null })
        sheet!!.requireView().findViewById<android.view.View>(R.id.tvCustomize).performClick()

        var form: ShippingDetailFragment? = null
        check(AppRunner.idleUntil { form = AccountScreens.fragment(main, ShippingDetailFragment::class.java); form?.view != null })
        val fields = form!!.viewDataBinding.secondSection
        // Waiting until the ward reads "Bến Nghé" lets the form load the stored address before the
        // name is read and replaced.
        check(AppRunner.idleUntil { fields.wardField.inputField.text.toString() == "Bến Nghé" })
        assertEquals("Trần Thị Bình", fields.fullNameField.inputField.text.toString())
        fields.fullNameField.inputField.setText("Trần Thị Bích")
        AccountScreens.tapText(main, "Save")

        check(AppRunner.idleUntil { "Trần Thị Bích" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        assertTrue("Trần Thị Bình" !in AppRunner.visibleTexts(main))
    }
}
