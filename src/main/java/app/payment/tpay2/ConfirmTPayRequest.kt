/*
 * Request body for confirming a payment transaction, carrying client and transaction codes, an
 * optional OTP and a checksum. calculateCheckSum signs the fields by sorting name-value pairs by
 * name, formatting each as name=value, joining them and hashing the result.
 */
package app.payment.tpay2

import app.extensions.hashToMd5
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConfirmTPayRequest(
    @SerializedName("clientCode")
    @Expose
    var clientCode: String = "",
    @SerializedName("psTransactionCode")
    @Expose
    var psTransactionCode: String = "",
    @SerializedName("otp")
    @Expose
    var otp: String? = null,
    @SerializedName("checksum")
    @Expose
    var checksum: String = ""
) : SignedRequest() {

    /**
     * The checksum field itself is never among the signed pairs.
     */
    override fun calculateCheckSum(): String {
        val params = mutableListOf(
            "clientCode" to clientCode,
            "psTransactionCode" to psTransactionCode
        )

        // Only a non-null otp is signed, so an empty otp is still included while a null one is
        // left out.
        otp?.let {
            params.add("otp" to it)
        }

        // MD5 of the secret followed by the key-sorted "key=value" pairs joined with "&"
        params.sortedWith(ParamComparator())
            .joinToString(separator = "&") { ParamFormatter.invoke(it) }
            .let { "CHECKSUM_SECRET_PLACEHOLDER" + it }
            .hashToMd5()
            .let { md5 ->
                return md5
            }
    }

    class ParamComparator : Comparator<Pair<String, String>> {
        /**
         * Orders by key with the case-sensitive String.compareTo, so the keys sort as clientCode,
         * otp, psTransactionCode.
         */
        override fun compare(o: Pair<String, String>, o1: Pair<String, String>): Int {
            return o.first.compareTo(o1.first)
        }

    }

    object ParamFormatter : (Pair<String, String>) -> String {
        override fun invoke(p1: Pair<String, String>): String {
            return "${p1.first}=${p1.second}"
        }

    }
}
