/*
 * Lists notifications and can append one loading row after the last item. The row exists only
 * while the loading flag is set: getItemCount counts it, getItemViewType marks its position, and
 * onCreateViewHolder gives it a plain data-binding holder. Each notification row binds a wrapper
 * that pairs the item with its holder, so a click reaches the outer listener with the row's
 * adapter position.
 */
package app.injection.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cart.quickbuy.Notification
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.base.DataBindingViewHolder
import app.ui.binding2.ItemNotificationBinding
import app.ui.binding2.ProductLoadingBinding as ItemProductLoadingBinding

class NotificationAdapter : BaseListAdapter<Notification, BaseItemViewHolder>() {
    var listener: BaseItemViewHolder.ItemListener<Notification>? = null
    val loadingViewType = 1
    /**
     * Shows the trailing loading row; change it through setLoading so RecyclerView is told.
     */
    private var loading = false

    override fun getItemCount(): Int {
        return super.getItemCount() + if (loading) 1 else 0
    }

    fun setLoading(currentLoading: Boolean) {
        // Repeating the current value notifies nothing. With 10 items, turning loading on inserts
        // position 10 and turning it off removes position 10.
        if (currentLoading != loading) {
            // Add or remove the trailing loading row
            if (currentLoading) {
                notifyItemInserted(super.getItemCount())
            } else {
                notifyItemRemoved(super.getItemCount())
            }
        }
        loading = currentLoading
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last notification is the loading row.
        return if (loading && position == super.getItemCount()) {
            loadingViewType
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        if (viewType == loadingViewType) {
            val binding = ItemProductLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DataBindingViewHolder(binding)
        }
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val viewBinding: ItemNotificationBinding) :
        BaseItemViewHolder(viewBinding.root),
        BaseItemViewHolder.ItemListener<Notification> {
        override fun onItemClick(itemData: Notification, position: Int) {
            // The outer listener receives the position of the tapped row (the row binding passes 0).
            listener?.onItemClick(itemData, bindingAdapterPosition)
        }

        override fun bindItem(position: Int) {
            val notification = getItem(position) ?: return
            viewBinding.setNotificationModel(NotificationItemWrapper(notification, this))
            viewBinding.executePendingBindings()
        }
    }
}
