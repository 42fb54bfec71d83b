/*
 * Wraps one quick-buy product for a row: converts it once into display state, exposes a quick-buy
 * flag and forwards clicks with the row's position.
 */
package app.product.cell

import androidx.lifecycle.MutableLiveData
import app.gson.Converter
import app.ui.base.BaseItemViewHolder
import brinonex.quickbuy.QuickBuyProduct

open class BundleActions<out T : ProductCellState>(
        converter: Converter<QuickBuyProduct, T>, val product: QuickBuyProduct,
        val position: Int, private val listener: BaseItemViewHolder.ItemListener<QuickBuyProduct>?) {
    val item = converter.convert(product)
    /**
     * Builds a new LiveData on each call, true only when the converted item is not a bundle and
     * reports isInCart.
     */
    fun quickBuyEnabled() = MutableLiveData(!item.isBundle && item.isInCart)
    fun dispatchClick() {
        listener?.onItemClick(product, position)
    }
}
