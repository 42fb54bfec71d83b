/*
 * Holds the display state for the VNPay QR payment screen: a formatted amount, the QR content
 * string and two filtered views of the inherited paymentBanks list. The bank list keeps only
 * entries whose type is "bank" and that support VNPay QR. The wallet list keeps only entries whose
 * type is "wallet". Both lists are recomputed whenever paymentBanks changes. The amount and QR
 * content are set only when attachSharedViewModel runs.
 */
package app.payment.vnpay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import analytics.event.ScreenEventTracker
import app.data.AppDataSource
import app.gson.CurrencyFormatter
import app.payment.base.BasePaymentViewModel
import app.payment.base.PaymentSharedViewModel
import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

class VnPayViewModel(
    dataManager: AppDataSource,
    trackingHelper: ScreenEventTracker,
) : BasePaymentViewModel<VnPayPaymentView>(dataManager, null, trackingHelper) {
    val amountText = MutableLiveData<String>()
    val qrContent = MutableLiveData<String>()

    // Split payment banks into 2 section base on bank support VNPay QR or bank wallet
    val banksLiveData: LiveData<List<PaymentBank>> = Transformations.map(paymentBanks) { banks ->
        banks.filter {
            it.type == "bank" && it.support_vnpayqr
        }
    }

    val walletsLiveData: LiveData<List<PaymentBank>> = Transformations.map(paymentBanks) { banks ->
        banks.filter {
            it.type == "wallet"
        }
    }

    override fun getOrderSource(): String {
        return "vnqrPayment"
    }

    /**
     * Starts the bank fetch and then reads the shared order info. If the grand total is missing,
     * 0.0 is formatted instead.
     */
    override fun attachSharedViewModel(paymentSharedViewModel: PaymentSharedViewModel) {
        super.attachSharedViewModel(paymentSharedViewModel)
        fetchPaymentBanks()

        amountText.value =
            CurrencyFormatter.formatCurrencyWithDong(paymentSharedViewModel?.orderInfo?.grandTotal ?: 0.0)
        // If the response data or its qrcontent is null, qrContent becomes an empty string. If the
        // data is not a QrData, the cast throws.
        qrContent.value = (paymentSharedViewModel?.qrCodeResponse?.data as QrCodeResponse.QrData?)?.qrcontent.orEmpty()
    }
}
