/*
 * Lists a seller's promotion benefits. Each row inflates a SellerPromotionItemBinding, and on bind
 * it wraps the item at that position in a PromotionInSellerLiveData, using a value factory built
 * from the row's Context.
 */
package app.cart.sellerpromotion.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.promotion.benefit.PromotionInSellerItem
import app.promotion.benefit.PromotionInSellerLiveData
import app.promotion.benefit.PromotionValueFactory
import app.ui.base.BaseItemViewHolder
import app.ui.base.BaseListAdapter
import app.ui.binding2.SellerPromotionItemBinding

class SellerPromotionAdapter : BaseListAdapter<PromotionInSellerItem, BaseItemViewHolder>() {
    inner class SellerPromotionViewHolder(val context: Context, val viewDataBinding: SellerPromotionItemBinding) :
        BaseItemViewHolder(viewDataBinding.root) {
        override fun bindItem(position: Int) {
            // A null entry leaves the row showing whatever it was last bound to.
            val item = currentList[position] ?: return
            viewDataBinding.setViewModel(PromotionInSellerLiveData(item, PromotionValueFactory(context), true))
            // Applies the new view model to the views immediately instead of waiting for the next
            // frame.
            viewDataBinding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val context = parent.context
        val binding = SellerPromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SellerPromotionViewHolder(context, binding)
    }
}
