/*
 * Callbacks the coupon view model uses to report apply results and closing.
 */
package app.cart.chooseordercoupon

interface ChooseCouponView {
    fun onApplySuccess()
    fun onApplyFailed(applyType: String, errorMessage: String)
    fun onClose()
}
