/*
 * Paging adapter for order-status rows with a loading footer. getItemViewType keeps the footer
 * type from the base class and otherwise takes each item's own type, or the error state type when
 * the list is null or empty. createItemViewHolder maps the loading state type to the combined
 * layout and every other type to the separated layout. Both holders build an OrderStatusRow from
 * the item, a display converter fed with the remote config's shipping fees, and the adapter's
 * listener, then bind it at once.
 */
package app.order.management.status

import android.view.LayoutInflater
import android.view.ViewGroup
import app.data.AppDataSource
import app.ui.base.BaseItemViewHolder
import app.ui.base.DataBindingViewHolder
import app.ui.base.FooterPagingAdapter
import app.ui.base.FooterAdapter.ViewType
import app.ui.binding2.OrderCombinedBinding as ItemOrderCombinedBinding
import app.ui.binding2.OrderSeparatedBinding as ItemOrderSeparatedBinding
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding
import javax.inject.Inject
import vn.synoren.android.brinonex.ui.main.order.ordermanagement.orderstatus.OrderStatusItem

class OrderStatusAdapter @Inject constructor(
    private val dataManager: AppDataSource
) : FooterPagingAdapter<OrderStatusItem, BaseItemViewHolder>() {


    /**
     * The fragment sets this before attaching the adapter; holders read it only while binding, so
     * a listener set later reaches only rows bound after that.
     */
    var listener: OrderStatusItemListener? = null

    override fun createFooterViewHolder(parent: ViewGroup): BaseItemViewHolder {
        val binding =
            ItemProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // The footer position keeps the base class's type; every other position takes its type
        // from the item.
        return if (type == ViewType.FooterType.viewType) {
            type
        } else {
            (if (currentList.isNullOrEmpty())
                ViewType.StateType.ErrorStateType
            else
                currentList[position]!!.type)
                .viewType
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // Only the loading state type gets the combined layout; any other type, including the
        // error fallback, falls through to the separated layout.
        return if (viewType == ViewType.StateType.LoadingStateType.viewType) {
            val binding =
                ItemOrderCombinedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CombinedViewHolder(binding)
        } else {
            val binding =
                ItemOrderSeparatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SeparatedViewHolder(binding)
        }
    }


    inner class CombinedViewHolder(val viewBinding: ItemOrderCombinedBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            // A new converter is built on every bind, so a change in the remote config's shipping
            // fees shows on the next bind.
            val converter = OrderStatusDisplayConverter(
                viewBinding.root.context,
                dataManager.getRemoteConfig().ShippingFees
            )
            // A null item at this position binds nothing and leaves whatever the holder showed
            // before.
            currentList[position]?.let {
                viewBinding.order = OrderStatusRow(
                    converter,
                    it,
                    listener
                )
                // Binds now rather than on the next frame, so the row has its real contents and
                // size when it is laid out.
                viewBinding.executePendingBindings()
            }
        }

    }

    inner class SeparatedViewHolder(val viewBinding: ItemOrderSeparatedBinding) :
        BaseItemViewHolder(viewBinding.root) {

        override fun bindItem(position: Int) {
            val converter = OrderStatusDisplayConverter(
                viewBinding.root.context,
                dataManager.getRemoteConfig().ShippingFees
            )
            currentList[position]?.let {
                // This is the same row model as in the combined holder; this layout names its
                // variable viewModel instead of order.
                viewBinding.viewModel = OrderStatusRow(
                    converter,
                    it,
                    listener
                )
                viewBinding.executePendingBindings()
            }
        }
    }

}
