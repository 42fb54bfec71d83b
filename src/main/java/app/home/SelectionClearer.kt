/*
 * Resets a QuickBuyProduct to unselected: quantity zero and no line item id.
 */
package app.home

import brinonex.quickbuy.QuickBuyProduct

class SelectionClearer : (QuickBuyProduct) -> Unit {
    override fun invoke(p1: QuickBuyProduct) {
        p1.quantity = 0
        p1.lineItemId = null
    }
}
