/*
 * Recycler adapter that renders ShippingContactItem rows as two kinds of views, chosen by each
 * item's itemType. Type 1 inflates a saved-address row, and every other type inflates the
 * add-address row. Both holders wrap the item in a ShippingContactItemPresenter, passing a
 * converter and the adapter's listener, and bind it at once. The listener is read at bind time, so
 * setting it later affects only rows bound afterwards.
 */
package app.injection.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.ContactShippingItemBinding
import app.ui.binding2.ShippingContactBinding

class ShippingContactAdapter : BaseListAdapter<ShippingContactItem, BaseItemViewHolder>() {
    /**
     * May stay null; presenters then carry no listener.
     */
    var listener: ShippingContactListener? = null

    inner class ShippingContactViewHolder(val viewBinding: ShippingContactBinding) :
        BaseItemViewHolder(viewBinding.root) {
        private var converter = ContactToDisplayConverter()
        override fun bindItem(position: Int) {
            val model = getItem(position) ?: return
            // The first row hides its divider so the list does not open with a line.
            viewBinding.dividerView.visibility = if (position == 0) View.GONE else View.VISIBLE
            viewBinding.itemModel = ShippingContactItemPresenter(model, converter, listener)
            viewBinding.executePendingBindings()
        }
    }

    inner class AddContactViewHolder(val viewBinding: ContactShippingItemBinding) :
        BaseItemViewHolder(viewBinding.root) {
        private var converter = ContactToDisplayConverter()
        override fun bindItem(position: Int) {
            val model = getItem(position) ?: return
            viewBinding.viewModel = ShippingContactItemPresenter(model, converter, listener)
            viewBinding.executePendingBindings()
        }
    }

    /**
     * Returns itemType unchanged, so only 1 reaches the saved-address branch below; 2 or any other
     * number gets the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when(viewType) {
            1 -> {
                val binding = ShippingContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ShippingContactViewHolder(binding)
            }

            else -> {
                val binding = ContactShippingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddContactViewHolder(binding)
            }
        }
    }

    interface ShippingContactListener {
        fun onContactEdited(contact: ShippingContactItem)
        fun onContactSelected(contact: ShippingContactItem)
    }
}
