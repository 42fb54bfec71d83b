/*
 * Callbacks a payment screen implements for going back, showing errors or messages, and routing
 * orders.
 */
package app.payment.tpay

import vn.synoren.android.brinonex.data.model.db.om.Order

interface TPayPaymentNavigator {
    fun navigateBack()
    fun showPaymentError()
    fun showErrorDialog(errorMessage: String?)
    fun navigateToCreateOrderError(order: Order, errorMessage: String?)
    fun navigateToCreateOrderPending(order: Order)
    fun showMessage(message: String?)
}
