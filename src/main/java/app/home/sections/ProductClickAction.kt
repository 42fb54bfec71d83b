/*
 * Click action that passes a product and its index to MayYouForgetCallback.onProductClicked when
 * invoked.
 */
package app.home.sections

import vn.synoren.android.brinonex.data.model.db.Product

class ProductClickAction(
    private val position: Int,
    private val product: Product,
    list: List<*>,
    private val callback: MayYouForgetSection.MayYouForgetCallback
) : () -> Unit {
    override fun invoke() {
        callback.onProductClicked(position, product)
    }
}
