/*
 * Callback that sets a QuickBuyProduct's quantity to the value captured at construction.
 */
package app.home

import brinonex.quickbuy.QuickBuyProduct

class PageIndexSetter(private val quantity: Int) : (QuickBuyProduct) -> Unit {
    override fun invoke(p1: QuickBuyProduct) {
        p1.quantity = quantity
    }
}
