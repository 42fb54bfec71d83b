/*
 * Data-binding adapter for the summary part of QuoteDialog. It sets the shipping-fee label and,
 * when the seller breakdown is requested, rebuilds one QuoteBySellerDetailView row per seller id
 * in the summary; otherwise it relabels and hides that container. In both cases the summary is
 * assigned to the binding and applied at once.
 */
@file:JvmName("QuoteDialogBindingKt")
package app.ui.binding

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.cart.CartSummaryHolder
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.ui.widget.QuoteDialog
import app.quote.seller.QuoteBySellerDetailView

@BindingAdapter(value = ["qd_summary", "qd_showSellers", "qd_sellers"])
fun QuoteDialog.bindQuoteDialog(summary: CartSummaryHolder?, showSellers: Boolean?, sellers: List<Seller>?) {
    val showSellersBreakdown = showSellers ?: false
    val allSellers = sellers ?: emptyList()
    
    val summaryBinding = viewBinding.childBinding.innerBinding

    summaryBinding.stockText.text = context.getString(R.string.common_temporary_shipping_fee)
    
    if (showSellersBreakdown) {
        summaryBinding.layoutContent.isVisible = true
        
        // Old rows are removed first so repeated bindings do not stack duplicate rows.
        summaryBinding.layoutContent.removeAllViews()
        if (summary != null) {
            // A seller id absent from the sellers list still gets a row, built from a Seller
            // holding only that id.
            summary.converted.sellerIds().forEachIndexed { index, sellerId ->
                val seller = allSellers.find { it.id == sellerId } ?: Seller(sellerId)
                summaryBinding.layoutContent.addView(QuoteBySellerDetailView(summaryBinding.layoutContent.context).apply {
                    // every seller after the first gets a top border
                    setData(summary.data, seller, index != 0)
                })
            }
        }
    } else {
        summaryBinding.stockText.text = summaryBinding.layoutContent.context.getString(R.string.common_shipping_price)
        summaryBinding.layoutContent.isGone = true
    }

    // always update
    viewBinding.itemModel = summary
    // executePendingBindings applies itemModel now rather than on the next frame.
    viewBinding.executePendingBindings()
}
