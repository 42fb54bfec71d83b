/*
 * Reads the online payment screen's arguments back out of a Bundle and holds them as an immutable
 * value with field-wise equality. fromBundle enforces the rules: url must be present and non-null,
 * customTitle must be present but may be null, and paymentMethod falls back to 0 when absent.
 */
package app.payment.onlinepayment

import android.os.Bundle

class OnlinePaymentFragmentArgs(
    val url: String,
    val customTitle: String?,
    val paymentMethod: Int = 0
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePaymentFragmentArgs {

            // Sets the class loader so that values in the bundle unmarshal with this app's
            // classes.
            bundle.setClassLoader(OnlinePaymentFragmentArgs::class.java.classLoader)

            val url =
                if (bundle.containsKey("url")) {
                    bundle.getString("url") ?: throw IllegalArgumentException(
                        "Argument \"url\" is marked as non-null but was passed a null value."
                    )
                }
                else {
                    throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                }

            // The key must exist, yet a stored null is accepted here, unlike url.
            val customTitle =
                if (bundle.containsKey("customTitle")) {
                    bundle.getString("customTitle")
                }
                else {
                    throw IllegalArgumentException("Required argument \"customTitle\" is missing and does not have an android:defaultValue")
                }
            // getInt would also return 0 for a missing key; the explicit branch keeps the default
            // visible.
            val paymentMethod =
                if (bundle.containsKey("paymentMethod")) {
                    bundle.getInt("paymentMethod")
                }
                else {
                    0
                }

            return OnlinePaymentFragmentArgs(
                url,
                customTitle,
                paymentMethod
            )
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlinePaymentFragmentArgs) return false

        if (url != other.url) return false
        if (customTitle != other.customTitle) return false
        if (paymentMethod != other.paymentMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null customTitle contributes 0. For example, with paymentMethod 1 the result is
        // (url.hashCode()*31+0)*31+1.
        result = 31 * result + (customTitle?.hashCode() ?: 0)
        result = 31 * result + paymentMethod
        return result
    }

    override fun toString(): String {
        return "OnlinePaymentFragmentArgs(url=$url, customTitle=$customTitle, paymentMethod=$paymentMethod)"
    }


}
