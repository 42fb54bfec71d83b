/*
 * Fills one seller's quote block from the cart: it computes the item subtotal, the promotion
 * support and the shipping fee, then writes each one formatted into the bound views.
 */
package app.quote.seller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.gson.calculateSellerTotal
import app.gson.findPromotionBySeller
import app.gson.formatCurrencyWithDong
import app.order.model2.Cart
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import app.ui.binding2.QuoteBySellerDetailBinding

class QuoteBySellerDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = QuoteBySellerDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /** One seller's share of the cart: its items, its promotion support, its shipping fee and their total. */
    fun setData(cart: Cart, seller: Seller, showTopBorder: Boolean) = with(binding) {
        divider.isVisible = showTopBorder
        quoteDate.text = seller.name
        // calculateSellerTotal receives a mutable copy of every cart item, the seller and an empty
        // list.
        val items = calculateSellerTotal(cart.allItems.toMutableList(), seller, emptyList())
        // A seller with no matching promotion or no shipping entry counts as 0.0 for that part.
        val support = findPromotionBySeller(seller.id, cart.promotions)?.discount ?: 0.0
        val shipping = cart.shippingFee[seller.id] ?: 0.0
        quoteNote.text = items.formatCurrencyWithDong()
        quoteTitle.text = (-support).formatCurrencyWithDong()
        quoteValidity.text = shipping.formatCurrencyWithDong()
        // Support is shown negated and subtracted: items 200000, support 20000 and shipping 15000
        // give a total of 195000.
        quoteTotal.text = (items - support + shipping).formatCurrencyWithDong()
    }

}
