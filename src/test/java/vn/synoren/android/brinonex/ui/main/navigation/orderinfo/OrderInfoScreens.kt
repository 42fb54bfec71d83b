/*
 * Helpers that drive checkout for the order-info tests. open either logs in and launches the main
 * screen or reuses a given one, adds the milk from home, optionally sets its quantity through the
 * cart helper, opens the cart tab, taps Make order and waits until a given text shows. The other
 * helpers read the current navigation destination, change the seed address through the backend's
 * HTTP API with the user's bearer token, and find and fill the VAT form's fields by their hint.
 */
package vn.synoren.android.brinonex.ui.main.navigation.orderinfo

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.Navigation
import app.AppRunner
import app.account.AccountSession
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.lifeisblue.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens
import vn.synoren.android.brinonex.ui.main.navigation.home.HomeTest

/**
 * Checkout as a person reaches it: logged in, milk added from home, "Make order" in the cart; [from] a main screen
 * whose home tab shows (a warehouse chosen), else from the launcher.
 */
object OrderInfoScreens {
    /**
     * setUp runs after logging in and before the launch, so it can change anything the main screen
     * reads when it starts. When from is given, neither the login nor setUp runs, and chosen tells
     * addFromHome that a warehouse is already picked.
     */
    fun open(phone: String = "0901234567", shown: String = "12 Phố Hàng Bún", quantity: Int = 1, from: BrinonexActivity? = null, setUp: () -> Unit = {}): BrinonexActivity {
        val main = from ?: AccountSession.logIn(phone).let { setUp(); AppRunner.launchToMain() }
        CartScreens.addFromHome(main, CartScreens.MILK, chosen = from != null)
        if (quantity > 1) {
            val cart = HomeTest.homeFragment(main)!!.homeViewModel.cartHelper
            // Works on the first cart line in a single call, so quantity 3 takes the line from 1
            // to 3 in one step rather than two taps.
            cart.updateItemQuantity(cart.cartLiveData.value!!.items[0].lineItemId, quantity)
            check(AppRunner.idleUntil { cart.cartLiveData.value!!.items[0].quantity == quantity })
        }
        val cart = CartScreens.openCartTab(main)
        CartScreens.viewWithText(cart.binding.root, "Make order")!!.performClick()
        // Matches against all visible texts joined by newlines, so shown may be just part of one
        // text; if the wait fails, the texts become the error message.
        check(AppRunner.idleUntil { shown in AppRunner.visibleTexts(main).joinToString("\n") }) { AppRunner.visibleTexts(main).toString() }
        return main
    }

    /** Moves the logged-in user's seed address addr-1 to another ward of Ba Đình, through the backend's API. */
    fun moveDefaultAddress(wardCode: String, wardName: String) {
        var token: String? = null
        // The token arrives through a callback, hence the wait below until it is set.
        AuthManager.getInstance().getCurrentToken { token = it?.accessToken }
        check(AppRunner.idleUntil { token != null })
        val body = ("{\"name\":\"Nguyễn Văn An\",\"telephone\":\"0901234567\",\"address\":\"12 Phố Hàng Bún\"," +
            "\"provinceCode\":\"01\",\"provinceName\":\"Hà Nội\",\"districtCode\":\"001\",\"districtName\":\"Ba Đình\"," +
            "\"wardCode\":\"$wardCode\",\"wardName\":\"$wardName\"}").toRequestBody("application/json".toMediaType())
        // The base URL comes from the BackendServer that AppRunner.startBackend returns.
        val patch = OkHttpClient().newCall(Request.Builder().url(AppRunner.startBackend().baseUrl() + "addresses/addr-1")
            .header("Authorization", "Bearer $token").patch(body).build()).execute()
        // Any status other than 200 fails the helper at once and names the code.
        check(patch.code == 200) { "address not moved: ${patch.code}" }
    }

    fun destination(main: BrinonexActivity) = Navigation.findNavController(main, R.id.mainHostFragment).currentDestination?.id

    /** Switches the VAT invoice form on and types each field, found by its label. */
    fun fillVat(main: BrinonexActivity, fields: Map<String, String>) {
        main.findViewById<SwitchMaterial>(R.id.billingInfoSwitch).isChecked = true
        // Idles for a second with a condition that is always false, so the form the switch reveals
        // is laid out before its fields are looked up.
        AppRunner.idleUntil(1) { false }
        fields.forEach { (label, text) -> field(main.window.decorView, label)!!.editText!!.setText(text) }
    }

    fun field(view: View, label: String): TextInputLayout? {
        // Fields are matched by their exact hint text, so a label must be written as the form
        // shows it.
        if (view is TextInputLayout && view.hint?.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) field(view.getChildAt(i), label)?.let { return it }
        return null
    }

    /** The seller's note field. */
    fun note(main: BrinonexActivity): EditText = main.window.decorView.findViewWithTag("edtOrderNote-1")
}
