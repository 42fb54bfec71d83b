/*
 * Rebuilds cart navigation arguments from a Bundle, where orderLineItemId stays null when the key
 * is absent or when the bundle holds null under it.
 */
package app.cart

import android.os.Bundle

data class CartFragmentArgs(val orderLineItemId: String? = null) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
            return CartFragmentArgs(
                if (bundle.containsKey("orderLineItemId")) bundle.getString("orderLineItemId") else null
            )
        }
    }
}
