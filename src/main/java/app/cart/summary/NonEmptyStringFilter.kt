/*
 * Tests a string for being non-empty; a null input throws NullPointerException.
 */
package app.cart.summary

import androidx.arch.core.util.Function

class NonEmptyStringFilter : Function<String, Boolean> {

    override fun apply(sku: String?): Boolean {
        return sku!!.isNotEmpty()
    }
}
