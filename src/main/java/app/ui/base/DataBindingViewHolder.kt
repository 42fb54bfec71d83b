/*
 * Wraps a data binding's root view as an item holder with an empty bindItem.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding

class DataBindingViewHolder(viewBinding: ViewDataBinding) : BaseItemViewHolder(viewBinding.root) {

    override fun bindItem(position: Int) {

    }
}
