/*
 * Shows the cart as one RecyclerView list that mixes product rows, seller summary rows and order
 * coupon rows. getItemViewType maps each CartItem subclass to a CartItemType ordinal, and
 * onCreateViewHolder inflates the matching binding and holder. Each holder has a full bind
 * (bindItem) and a partial bind (bindPayloads). The partial bind takes the new item from the first
 * payload, which is what the item classes' getChangePayload returns. The listener fields are read
 * from the adapter, so they should be set before rows are created or bound.
 */
package app.cart.productlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.CartOrderCouponItemBinding as ItemCartOrderCouponBinding
import app.ui.binding2.CartProductBinding as ItemCartProductBinding
import app.ui.binding2.SellerSummaryBinding as ItemCartSellerSummaryBinding
import vn.synoren.android.brinonex.ui.widget.quantitycontroller.QuantityItem

class CartAdapter : BaseListAdapter<CartItem, BaseItemViewHolder>() {

    /**
     * Receives product row events, including quantity changes from the quantity widget.
     */
    var listener: CartActions? = null

    var couponListener: CouponListener? = null

    /**
     * Passed to each SellerViewHolder when the holder is created, so setting it later does not
     * reach holders that already exist.
     */
    var sellerHolder: SellerItemListener? = null

    /**
     * A single converter shared by all coupon holders, since it holds no state.
     */
    val orderCouponConverter = OrderCouponConverter()

    private fun itemAt(position: Int) = currentList[position]

    /**
     * Any view type other than product or seller falls to the coupon branch, including -1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        var itemHolder: BaseItemViewHolder = run {
            when (viewType) {
                CartItemType.TYPE_PRODUCT.ordinal -> {
                    val binding = ItemCartProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ProductViewHolder(binding, listener)
                }
                CartItemType.TYPE_SELLER.ordinal -> {
                    val binding = ItemCartSellerSummaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SellerViewHolder(parent.context, binding, sellerHolder)
                }
                else -> {
                    val binding = ItemCartOrderCouponBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    OrderCouponViewHolder(binding)
                }
            }
        }
        return itemHolder
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list give -1, so callers can safely probe neighbours; for example,
        // position 0 asks about position -1 and gets -1.
        return if (position !in currentList.indices) -1 else {
            when (val it = currentList[position]) {
                is ProductItem -> CartItemType.TYPE_PRODUCT.ordinal
                is SellerItem -> CartItemType.TYPE_SELLER.ordinal
                else -> CartItemType.TYPE_ORDER_COUPON.ordinal
            }
        }
    }

    enum class CartItemType {
        TYPE_PRODUCT, TYPE_SELLER, TYPE_ORDER_COUPON
    }

    inner class ProductViewHolder(
        private val binding: ItemCartProductBinding,
        private val listener: CartActions?,
    ) : BaseItemViewHolder(binding.root) {

        private val converter = ProductItemConverter(binding.root.context)

        /**
         * Refreshes an already bound row in place. The quantity limits set by bindItem are not set
         * again here.
         */
        override fun bindPayloads(position: Int, payloads: List<Any>) {
            super.bindPayloads(position, payloads)
            if (payloads.isNotEmpty()) {
                // Casts the first payload to ProductItem; any other payload type throws here.
                val productItem = payloads[0] as ProductItem
                // Hides the divider only when the row above is a seller header. At position 0 the
                // lookup of -1 returns -1, so the divider stays visible.
                binding.divider?.visibility =
                    if (getItemViewType(position - 1) == CartItemType.TYPE_SELLER.ordinal) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                binding.setViewModel(ProductItemPresenter(converter, productItem, listener))
                binding.quantityItem.setQuantity(productItem.lineItem.quantity)
                binding.quantityItem.setOnChangeQuantityListener(object :
                    QuantityItem.OnChangeQuantityListener {
                    override fun onQuantityChanged(quantity: Int) {
                        // Reads the adapter's current listener rather than the constructor copy,
                        // so a listener replaced later still receives quantity changes.
                        this@CartAdapter.listener?.onQuantityChanged(productItem.lineItem.lineItemId, quantity)
                    }
                })
                binding.executePendingBindings()
            }
        }

        override fun bindItem(position: Int) {
            itemAt(position)?.let {
                binding.divider?.visibility =
                    if (getItemViewType(position - 1) == CartItemType.TYPE_SELLER.ordinal) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                val productItem = it as ProductItem
                binding.setViewModel(ProductItemPresenter(converter, productItem, listener))
                // Limits the quantity widget to the range 1 to 99 before the current quantity is
                // set.
                binding.quantityItem.setMinQuantity(1)
                binding.quantityItem.setMaxQuantity(99)
                binding.quantityItem.setQuantity(productItem.lineItem.quantity)
                binding.quantityItem.setOnChangeQuantityListener(object :
                    QuantityItem.OnChangeQuantityListener {
                    override fun onQuantityChanged(quantity: Int) {
                        this@CartAdapter.listener?.onQuantityChanged(productItem.lineItem.lineItemId, quantity)
                    }
                })
                binding.executePendingBindings()
            }
        }
    }

    inner class SellerViewHolder(
        context: Context,
        private val binding: ItemCartSellerSummaryBinding,
        private val sellerHolder: SellerItemListener?
    ) : BaseItemViewHolder(binding.root) {

        private val converter = SellerItemConverter(context)

        override fun bindPayloads(position: Int, payloads: List<Any>) {
            super.bindPayloads(position, payloads)
            if (payloads.isNotEmpty()) {
                val sellerItem = payloads[0] as SellerItem
                binding.setViewModel(SellerItemBinder(converter, sellerItem, sellerHolder))
                binding.executePendingBindings()
            }
        }

        override fun bindItem(position: Int) {
            itemAt(position)?.let {
                binding.setViewModel(SellerItemBinder(converter, it as SellerItem, sellerHolder))
                // The seller header hides its divider only when it is the first row in the list.
                binding.divider?.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.executePendingBindings()
            }
        }
    }

    inner class OrderCouponViewHolder(
        private val binding: ItemCartOrderCouponBinding,
    ) : BaseItemViewHolder(binding.root) {

        override fun bindPayloads(position: Int, payloads: List<Any>) {
            super.bindPayloads(position, payloads)
            if (payloads.isNotEmpty()) {
                val couponItem = payloads[0] as OrderCouponItem
                // Reads couponListener from the adapter at bind time, so a later change takes
                // effect on the next bind.
                binding.setViewModel(OrderCouponBinding(
                    orderCouponConverter,
                    couponItem,
                    couponListener
                ))
                binding.executePendingBindings()
            }
        }

        override fun bindItem(position: Int) {
            itemAt(position)?.let {
                binding.setViewModel(OrderCouponBinding(
                    orderCouponConverter,
                    it as OrderCouponItem,
                    couponListener
                ))
                binding.divider?.visibility = if (position == 0) View.GONE else View.VISIBLE
                binding.executePendingBindings()
            }
        }
    }
}
