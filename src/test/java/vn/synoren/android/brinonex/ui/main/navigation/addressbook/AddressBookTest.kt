package vn.synoren.android.brinonex.ui.main.navigation.addressbook

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The address book lists the seeded addresses with the default marked (also after the device turns); set default and delete change them. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppRunner.startBackend()
        }
    }

    @Test
    fun listSetDefaultAndDelete() {
        var main: Activity = AccountScreens.openAccountTab()
        AccountScreens.tapText(main, "Address book")
        check(AppRunner.idleUntil { rows(main).size == 2 }) { rows(main).toString() }
        // the device turns with a row's sheet open: the list comes back, the sheet closed
        AccountScreens.tapText(main, "Trần Thị Bình")
        check(AppRunner.idleUntil { AccountScreens.fragment(main, ShippingContactOptionDialog::class.java)?.view != null })
        main = AppRunner.rotate()
        check(AppRunner.idleUntil { rows(main).size == 2 && AccountScreens.fragment(main, ShippingContactOptionDialog::class.java) == null }) { rows(main).toString() }
        // The default address comes first and alone shows the "Default" mark.
        assertEquals(listOf("Nguyễn Văn An", "Default"), rows(main)[0].take(2))
        assertTrue(rows(main).toString(), "Default" !in rows(main)[1])

        option(main, "Trần Thị Bình", R.id.tvSetDefault)
        check(AppRunner.idleUntil { rows(main).firstOrNull()?.take(2) == listOf("Trần Thị Bình", "Default") }) { rows(main).toString() }
        assertTrue(rows(main).toString(), "Default" !in rows(main)[1])

        option(main, "Nguyễn Văn An", R.id.tvDelete)
        check(AppRunner.idleUntil { rows(main).size == 1 }) { rows(main).toString() }
        assertEquals("Trần Thị Bình", rows(main)[0][0])
    }

    /** Taps the row showing [name], then the option [id] of the sheet it opens. */
    private fun option(main: Activity, name: String, id: Int) {
        AccountScreens.tapText(main, name)
        var sheet: ShippingContactOptionDialog? = null
        check(AppRunner.idleUntil { sheet = AccountScreens.fragment(main, ShippingContactOptionDialog::class.java); sheet?.view != null })
        sheet!!.requireView().findViewById<View>(id).performClick()
    }

    /** The visible texts of each row of the address list. */
    private fun rows(main: Activity): List<List<String>> {
        val list = main.findViewById<RecyclerView>(R.id.rvContacts) ?: return emptyList()
        return (0 until list.childCount).map { i ->
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(list.getChildAt(i))
            texts
        }
    }
}
