package vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRunner
import app.account.AccountScreens
import app.ui.shipping.contact.ShippingContactOptionDialog
import com.lifeisblue.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** The address chooser as a person reaches it: checkout's "Change" under the shipping address. */
object ContactScreens {
    fun openFromCheckout(main: BrinonexActivity, rows: Int) {
        AccountScreens.tapText(main, "Change")
        check(AppRunner.idleUntil { OrderInfoScreens.destination(main) == R.id.chooseShippingContactFragment })
        check(AppRunner.idleUntil { rows(main).size == rows }) { rows(main).toString() }
    }

    /** Saves [count] more addresses (in Ba Đình) for the logged-in user, through the backend's API. */
    fun addAddresses(count: Int) {
        var token: String? = null
        AuthManager.getInstance().getCurrentToken { token = it?.accessToken }
        check(AppRunner.idleUntil { token != null })
        repeat(count) { i ->
            val body = ("{\"name\":\"Người nhận $i\",\"telephone\":\"090000000$i\",\"address\":\"$i Phố Huế\"," +
                "\"provinceCode\":\"01\",\"provinceName\":\"Hà Nội\",\"districtCode\":\"001\",\"districtName\":\"Ba Đình\"," +
                "\"wardCode\":\"00001\",\"wardName\":\"Phúc Xá\"}").toRequestBody("application/json".toMediaType())
            val post = OkHttpClient().newCall(Request.Builder().url(AppRunner.startBackend().baseUrl() + "addresses")
                .header("Authorization", "Bearer $token").post(body).build()).execute()
            check(post.code == 200) { "address not added: ${post.code}" }
        }
    }

    /** The list's rows (the addresses, then the add row). */
    fun rowViews(main: Activity): List<View> {
        val list = main.findViewById<RecyclerView>(R.id.rvContacts) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The visible texts of each row. */
    fun rows(main: Activity): List<List<String>> = rowViews(main).map { row ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(row)
        texts
    }

    fun row(main: Activity, name: String): View = rowViews(main)[rows(main).indexOfFirst { name in it }]

    /** Chooses the address of [name]: the button at the end of its row. */
    fun choose(main: Activity, name: String) {
        row(main, name).findViewById<View>(R.id.editButton).performClick()
    }

    /** Taps the row of [name], then the option [id] of the sheet it opens (set default, edit, delete). */
    fun option(main: Activity, name: String, id: Int) {
        row(main, name).performClick()
        var sheet: ShippingContactOptionDialog? = null
        check(AppRunner.idleUntil { sheet = AccountScreens.fragment(main, ShippingContactOptionDialog::class.java); sheet?.view != null })
        sheet!!.requireView().findViewById<View>(id).performClick()
    }
}
