package app.cart.chooseordercoupon

import android.view.View
import app.AppRunner
import com.lifeisblue.R
import vn.synoren.android.brinonex.ui.main.BrinonexActivity
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment
import vn.synoren.android.brinonex.ui.main.navigation.cart.CartScreens

/** The order coupon sheet as a person reaches it: milk in the cart, the cart tab, the coupon row. */
object CouponScreens {
    /** Adds milk from home, taps + [plus] times in the cart, then taps the cart's coupon row. */
    fun openCouponSheet(main: BrinonexActivity, plus: Int): ChooseOrderCouponFragment {
        CartScreens.addFromHome(main, CartScreens.MILK)
        val cart = CartScreens.openCartTab(main)
        repeat(plus) { i ->
            AppRunner.idleUntil(1) { false }
            cart.binding.recyclerView.findViewById<View>(R.id.btnPlus).performClick()
            check(AppRunner.idleUntil { AppRunner.visibleTexts(main).contains("Cart (${i + 2})") }) { "+ did not raise the quantity: " + AppRunner.visibleTexts(main) }
        }
        var row = CartScreens.viewWithText(cart.binding.recyclerView, main.getString(R.string.cart_order_coupon))
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        check(AppRunner.idleUntil { sheet(cart)?.view != null }) { "the coupon sheet did not open" }
        return sheet(cart)!!
    }

    fun sheet(cart: CartFragment) = cart.childFragmentManager.findFragmentByTag("chooseOrderCoupon") as? ChooseOrderCouponFragment

    /** Types [code] into the sheet's field and taps Apply. */
    fun apply(sheet: ChooseOrderCouponFragment, code: String) {
        sheet.viewDataBinding.codeInput.setText(code)
        sheet.viewDataBinding.submitButton.performClick()
    }
}
