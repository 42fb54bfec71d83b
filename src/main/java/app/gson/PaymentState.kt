/*
 * Models a payment flow as a sealed hierarchy, so a when over PaymentState can be checked for
 * exhaustiveness. Besides idle, stage, failure, done and cancelled states, it groups payment
 * actions into requests, results and failures. Each action passes an Int method code to the
 * PaymentAction constructor. Most data classes forward their own method property, and the objects
 * fix the code at 1 or 7.
 */
package app.gson

import vn.synoren.android.brinonex.data.model.api.payment.QrCodeResponse
import vn.synoren.android.brinonex.data.model.db.om.Order

sealed class PaymentState {
    object Idle : PaymentState()
    sealed class Stage : PaymentState() {
        object Started : Stage()
        object Finished : Stage()

    }

    /**
     * This is the only open leaf, so other code can subclass it. The throwable defaults to null.
     */
    open class Failure(val throwable: Throwable? = null) : PaymentState()
    /**
     * The method parameter is not a val, so the parent keeps no property. Callers can read a
     * method code only from subclasses that declare their own.
     */
    sealed class PaymentAction(method: Int) : PaymentState() {

        sealed class PaymentRequest(method: Int) : PaymentAction(method) {
            data class MakeTPayRequestPayment(val method: Int) : PaymentRequest(method)
            data class MakeRequestPayment(val method: Int) : PaymentRequest(method)
            data class CreatingOrder(val method: Int) : PaymentRequest(method)
            data class GeneratingQrCode(val method: Int) : PaymentRequest(method)
            /**
             * Objects take no arguments, so their method codes are constants: 1 for this one and 7
             * for the next.
             */
            object CreateOrderRequest : PaymentRequest(1)
            object ConfirmPaymentRequest2 : PaymentRequest(7)

        }

        sealed class PaymentResult(method: Int) : PaymentAction(method) {
            /**
             * This class always hands 7 to the parent, whatever its own method property holds, so
             * the two values can differ.
             */
            data class ConfirmTPayPaymentSuccess(val method: Int, val order: Order) :
                PaymentResult(7)

            /**
             * This class has no method property of its own, and the parent always receives 1.
             */
            data class FetchOrderDetailFinish(val order: Order) : PaymentResult(1)
            object PaymentSuccessUnit : PaymentResult(1)
            data class MakeRequestPaymentSuccess(val method: Int) : PaymentResult(method)
            data class GenerateQrCodeSuccess(val method: Int, val qrCodeResponse: QrCodeResponse) :
                PaymentResult(method)

            data class CreateOrderSuccess(val method: Int) : PaymentResult(method)
            data class OnlinePaymentSuccess(val method: Int, val order: Order) : PaymentResult(method)
        }

        sealed class PaymentFailure(method: Int) : PaymentAction(method) {
            data class CreateOrderFailedShouldRetry(val method: Int) : PaymentFailure(method)
            data class CreateOrderFailedShouldExit(val method: Int) : PaymentFailure(method)
            data class ProcessPaymentFailedShouldRetry(val method: Int) : PaymentFailure(method)
            data class ProcessPaymentFailedShouldExit(val method: Int) : PaymentFailure(method)
            data class OnlinePaymentTimeout(val method: Int, val order: Order) : PaymentFailure(method)
            data class OnlinePaymentError(val method: Int, val order: Order) : PaymentFailure(method)
            data class UnknownError(val method: Int) : PaymentFailure(method)
        }
    }

    object Done : PaymentState()
    object Cancelled : PaymentState()
}
