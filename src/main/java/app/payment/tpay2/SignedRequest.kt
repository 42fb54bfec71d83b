/*
 * Base for request bodies that compute their own checksum string.
 */
package app.payment.tpay2

abstract class SignedRequest {
    abstract fun calculateCheckSum(): String
}
