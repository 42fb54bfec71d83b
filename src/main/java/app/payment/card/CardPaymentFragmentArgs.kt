/*
 * Builds the card payment screen arguments from a Bundle, with paymentMethod falling back to 0
 * when its key is absent.
 */
package app.payment.card

import android.os.Bundle

data class CardPaymentFragmentArgs(
    val paymentMethod: Int = 0

) {
    companion object {
        object Factory {
            @JvmStatic
            fun create(bundle: Bundle): CardPaymentFragmentArgs {
                val tmpPaymentMethod : Int?
                bundle.setClassLoader(CardPaymentFragmentArgs::class.java.classLoader)
                // A bundle without the key gives the constructor default 0 instead of reading a
                // value.
                tmpPaymentMethod = if (bundle.containsKey("paymentMethod")) {
                    bundle.getInt("paymentMethod")
                } else {
                    0
                }
                return CardPaymentFragmentArgs(tmpPaymentMethod)
            }
        }
        /**
         * fromBundle delegates to Factory.create, so both entry points give the same result.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = Factory.create(bundle)
    }
}
