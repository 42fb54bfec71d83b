/*
 * Feeds a paged list of Product rows, plus a loading footer, through FooterAdapter. Each row binds
 * a ProductClick that pairs the product with its own view holder. A click therefore travels from
 * the binding to the holder and on to itemClickListener. The row's selected flag comes from
 * flashSale at bind time.
 */
package app.brivatro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flashsale.product.model.FlashSaleItem
import app.ui.base.BaseItemViewHolder
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterAdapter
import app.ui.binding2.BrivaTroProductBinding as ItemBrivaTroProductBinding
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding
import vn.synoren.android.brinonex.data.model.db.Product

class ProductAdapter : FooterAdapter<Product, BaseItemViewHolder>() {

    /**
     * Receives row clicks forwarded by BrivaTroViewHolder; while null, clicks are dropped.
     */
    var itemClickListener: BaseItemViewHolder.ItemListener<Product>? = null

    /**
     * Read in bindItem to set each row's selected flag.
     */
    var flashSale: FlashSaleItem? = null

    override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
        val binding =
            ItemProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return BrivaTroViewHolder(
            ItemBrivaTroProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class BrivaTroViewHolder(val binding: ItemBrivaTroProductBinding) :
        BaseItemViewHolder(binding.root),
        BaseItemViewHolder.ItemListener<Product> {

        override fun onItemClick(itemData: Product, position: Int) {
            itemClickListener?.onItemClick(itemData, position)
        }

        override fun bindItem(position: Int) {
            // If getItem returns null for the position, the row keeps whatever it was last bound
            // to.
            val product = getItem(position)
            if (product != null) {
                binding.product = ProductClick(product, this)
                // True only while the flash sale is PREPARING, false for ONGOING or FINISHED, and
                // null when flashSale is unset.
                binding.selected = flashSale?.run { status == FlashSaleItem.Status.PREPARING }
            }
        }
    }
}
