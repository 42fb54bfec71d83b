package vn.synoren.android.brinonex.ui.main.payment.tpay

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.AppRunner
import app.account.AccountScreens
import app.account.AccountSession
import app.ui.payment.extra.TPayOtpFragment
import com.lifeisblue.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import vn.synoren.android.auth.core.AuthManager
import vn.synoren.android.auth.login.data.remote.api.request.SocialTokenRequest
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens
import vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoScreens

/** TPay as a person goes through it: checkout with milk in the cart, "Pay", then the TPay method. */
object TPayScreens {
    const val TPAY = "Pay with your TPay wallet"

    /** Logged in by phone (the seed account, its phone number 0901234567): payment selection after "Pay". */
    fun openSelection(): BrinonexActivity = pay(OrderInfoScreens.open())

    /**
     * Logged in with a Facebook account, which has no phone number, and one saved address (added through the
     * backend's API as the address book does): payment selection after "Pay".
     */
    fun openSelectionWithoutPhone(email: String = "binh.tran@example.com"): BrinonexActivity {
        AppRunner.startBackend()
        var stored = false
        AuthManager.getInstance().requestNewToken(SocialTokenRequest("facebook", "stand-in-app", "stand-in-facebook:$email")) { stored = it.isSuccess }
        check(AppRunner.idleUntil { stored }) { "no token stored" }
        var token: String? = null
        AuthManager.getInstance().getCurrentToken { token = it?.accessToken }
        check(AppRunner.idleUntil { token != null })
        val body = ("{\"name\":\"Trần Thị Bình\",\"telephone\":\"0912345678\",\"address\":\"5 Phố Huế\",\"provinceCode\":\"01\"," +
            "\"provinceName\":\"Hà Nội\",\"districtCode\":\"001\",\"districtName\":\"Ba Đình\",\"wardCode\":\"00001\",\"wardName\":\"Phúc Xá\"}")
            .toRequestBody("application/json".toMediaType())
        val post = OkHttpClient().newCall(Request.Builder().url(AppRunner.startBackend().baseUrl() + "addresses")
            .header("Authorization", "Bearer $token").post(body).build()).execute()
        check(post.code == 200) { "address not added: ${post.code}" }
        val main = AppRunner.launchToMain()
        CartScreens.addFromHome(main, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)
        CartScreens.viewWithText(cart.binding.root, "Make order")!!.performClick()
        check(AppRunner.idleUntil { "5 Phố Huế" in AppRunner.visibleTexts(main).joinToString("\n") }) { AppRunner.visibleTexts(main).toString() }
        return pay(main)
    }

    private fun pay(main: BrinonexActivity): BrinonexActivity {
        AccountScreens.tapText(main, "Pay")
        check(AppRunner.idleUntil { TPAY in AppRunner.visibleTexts(main) }) { AppRunner.visibleTexts(main).toString() }
        return main
    }

    /** Taps the TPay method. */
    fun chooseTPay(main: BrinonexActivity) = AccountScreens.tapText(main, TPAY)

    /** What the linking page does once the user has linked the wallet there: the page at [url] is submitted. */
    fun linkOnPage(url: String) {
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        check(page.code == 200) { "linking page answered ${page.code}" }
    }

    fun otpSheet(main: BrinonexActivity): TPayOtpFragment? = AccountScreens.fragment(main, TPayOtpFragment::class.java)?.takeIf { it.view != null }

    /** Types the six digits into the OTP sheet. */
    fun typeOtp(main: BrinonexActivity, otp: String) {
        otpSheet(main)!!.requireView().findViewById<EditText>(R.id.tvOtp).setText(otp)
        AppRunner.idleUntil(1) { false }
    }

    /** The texts the OTP sheet shows. */
    fun sheetTexts(main: BrinonexActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view !is EditText && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        otpSheet(main)?.view?.let(::walk)
        return texts
    }
}
