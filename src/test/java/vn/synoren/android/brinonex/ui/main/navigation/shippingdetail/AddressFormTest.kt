/*
 * Starts from an address book with two contacts, opens the empty form and taps "Save" to get the
 * name error. It then opens the province picker, rotates the device and rebinds to the recreated
 * form. After filling name and phone, it chooses province, district and ward in turn from the same
 * picker. Once the street is typed and saved, the book must list the new receiver as a third row.
 * picker finds the picker fragment in the activity, and pickerTexts collects every text in that
 * fragment's view tree.
 */
package vn.synoren.android.brinonex.ui.main.navigation.shippingdetail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import app.account.AccountScreens
import app.injection.shippingaddress.ChooseProvinceDistrictFragment
import com.lifeisblue.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new address needs its fields (an empty name shows its error), takes province, district and ward from the pickers (open while the device turns) and joins the address book. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun addAddressWithPickers() {
        var main: Activity = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Address book")
        // Waiting for exactly two rows fixes the starting count that the final check of three
        // depends on.
        check(AppRunner.idleUntil { (main.findViewById<RecyclerView>(R.id.rvContacts)?.childCount ?: 0) == 2 })
        AccountScreens.tapText(main, "Add address")
        var form: ShippingDetailFragment? = null
        check(AppRunner.idleUntil { form = AccountScreens.fragment(main, ShippingDetailFragment::class.java); form?.view != null })
        var fields = form!!.viewDataBinding.secondSection

        AccountScreens.tapText(main, "Save")
        // Saving the empty form must set the name field's error, which is read right away without
        // waiting.
        assertEquals("Please enter the receiver's name", fields.fullNameField.inputLayout.error)

        AppRunner.tap(fields.provinceField.inputField)
        // the device turns with the picker open: the picker comes back and still fills the form
        check(AppRunner.idleUntil { pickerTexts(main).contains("Hà Nội") }) { pickerTexts(main).toString() }
        // rotate returns a new activity whose form views are recreated. The fields must be read
        // again from the new fragment, or the text set below would go to the destroyed views.
        main = AppRunner.rotate()
        fields = AccountScreens.fragment(main, ShippingDetailFragment::class.java)!!.viewDataBinding.secondSection
        fields.fullNameField.inputField.setText("Lê Văn Cường")
        fields.phoneField.inputField.setText("0987654321")
        // The picker shows one level at a time, so each name is awaited before it is tapped:
        // province, then district, then ward.
        for (place in listOf("Hà Nội", "Cầu Giấy", "Dịch Vọng")) {
            check(AppRunner.idleUntil { pickerTexts(main).contains(place) }) { pickerTexts(main).toString() }
            AccountScreens.tapTextIn(picker(main)!!.requireView(), place)
        }
        check(AppRunner.idleUntil { fields.wardField.inputField.text.toString() == "Dịch Vọng" })
        assertEquals("Cầu Giấy", fields.districtField.inputField.text.toString())
        fields.inputField.setText("1 Trần Đăng Ninh")
        AccountScreens.tapText(main, "Save")

        check(AppRunner.idleUntil { "Lê Văn Cường" in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rvContacts).childCount)
    }

    private fun picker(main: Activity): ChooseProvinceDistrictFragment? = AccountScreens.fragment(main, ChooseProvinceDistrictFragment::class.java)

    private fun pickerTexts(main: Activity): List<String> {
        val texts = mutableListOf<String>()
        // walk goes depth first, so the texts come in view-tree order. With no picker view, the
        // list stays empty.
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        picker(main)?.view?.let { walk(it) }
        return texts
    }
}
