/*
 * Click action that reports a flash-sale product and its index to the section callback when
 * invoked.
 */
package app.home.sections

import vn.synoren.android.brinonex.data.model.db.Product

class FlashSaleClickAction(
    private val position: Int,
    private val product: Product,
    list: List<*>,
    private val callback: FlashSaleSection.FlashSaleCallback
) : () -> Unit {
    override fun invoke() {
        callback.onProductClicked(position, product)
    }
}
