/*
 * Holds payment-flow state as nullable fields, so the screens that share one instance can read the
 * profile, order data, QR code and payment URL results that earlier steps gathered. updateFrom
 * merges partial results: only arguments passed as non-null overwrite their field, so each caller
 * names just what it has, as CardPaymentViewModel does with paymentUrlResponse alone.
 */
package app.payment.base

import app.data.AppDataSource
import app.payment.tpay2.PaymentUrlResponse
import app.payment.tpay2.TPayDataContainer
import app.ui.base.ViewBoundViewModel as BaseViewModel
import vn.synoren.android.brinonex.data.model.api.om.OrderInfoResponse
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.db.om.Order
import vn.synoren.android.brinonex.data.model.db.userservice.UserProfile
import vn.synoren.android.brinonex.data.model.others.AppOrderData

class PaymentSharedViewModel(dataManager: AppDataSource) : BaseViewModel<Any>(dataManager) {

    var profile: UserProfile? = null
    var appOrderData: AppOrderData? = null
    var orderInfo: OrderInfoResponse.OrderInfo? = null
    var order: Order? = null
    var qrCodeResponse: QrCodeResponse? = null
    var paymentUrlResponse: PaymentUrlResponse? = null
    var paymentOption: TPayDataContainer? = null

    fun updateFrom(
            profile: UserProfile? = null,
            appOrderData: AppOrderData? = null,
            orderInfo: OrderInfoResponse.OrderInfo? = null,
            order: Order? = null,
            qrCodeResponse: QrCodeResponse? = null,
            paymentUrlResponse: PaymentUrlResponse? = null,
            paymentOption: TPayDataContainer? = null
    ) {
        // A null argument never clears a field, so resetting a value means assigning the property
        // directly.
        profile?.let { this.profile = it }
        appOrderData?.let { this.appOrderData = it }
        orderInfo?.let { this.orderInfo = it }
        order?.let { this.order = it }
        qrCodeResponse?.let { this.qrCodeResponse = it }
        paymentUrlResponse?.let { this.paymentUrlResponse = it }
        paymentOption?.let { this.paymentOption = it }
    }
}
