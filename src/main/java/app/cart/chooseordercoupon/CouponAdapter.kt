/*
 * Shows the coupon choice list: items with no definition render as section headers, and the rest
 * render as coupon cards. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching binding, and each holder's bindItem pushes the item into data binding. listener,
 * selectedPositions and sellers are adapter state that every coupon holder reads when it is
 * created or bound.
 */
package app.cart.chooseordercoupon

import android.view.LayoutInflater
import android.view.ViewGroup
import app.promotion.benefit.CouponPromotionItem
import app.promotion.benefit.PromotionTextFactory
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ItemHeaderCouponBinding
import app.ui.binding2.CouponItemBinding
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class CouponAdapter : BaseListAdapter<CouponItem, BaseItemViewHolder>() {

    var listener: BaseItemViewHolder.ItemListener<CouponItem>? = null
    /**
     * A position held here makes the flag passed to CouponPromotionItem false; the adapter itself
     * never adds to or removes from this list.
     */
    val selectedPositions = mutableListOf<Int>()
    var sellers: List<Seller> = mutableListOf()

    enum class CouponViewType {
        TYPE_TITLE,
        TYPE_COUPON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            CouponViewType.TYPE_TITLE.ordinal -> {
                val binding = ItemHeaderCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding)
            }
            else -> {
                val binding = CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CouponViewHolder(binding)
            }
        }
    }

    // Items without a definition are section headers
    override fun getItemViewType(position: Int) = when (getItem(position).definition) {
        null -> CouponViewType.TYPE_TITLE.ordinal
        else -> CouponViewType.TYPE_COUPON.ordinal
    }

    inner class CouponViewHolder(
            private val binding: CouponItemBinding
    ) : BaseItemViewHolder(binding.root) {

        /**
         * Captures the sellers list at holder creation, so reassigning sellers later only reaches
         * holders created afterwards.
         */
        private val sellerAdapter = PromotionTextFactory(itemView.context, sellers)

        override fun bindItem(position: Int) {
            getItem(position)?.let { item ->
                binding.setItem(CouponPromotionItem(
                        item,
                        sellerAdapter,
                        !selectedPositions.contains(position),
                        listener
                ))
                // applicable is nullable, but items built by CouponListMapper always set it to
                // true or false.
                binding.setAvailable(item.applicable)
                binding.executePendingBindings()
            }
        }
    }

    inner class TitleViewHolder(
            private val binding: ItemHeaderCouponBinding
    ) : BaseItemViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            getItem(position)?.let { item ->
                binding.setHeaderEnabled(item.applicable)
                binding.executePendingBindings()
            }
        }
    }
}
