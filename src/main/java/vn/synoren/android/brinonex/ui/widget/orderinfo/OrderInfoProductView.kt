/*
 * A vertical container for order line items that holds the state its populating code reads and
 * writes: a click listener, a cart, lists of line items, sellers, products and promotions, and
 * int-keyed maps of prices, notes and quantities. It adds no child views itself. getOrderNotes
 * reads back the note inputs tagged per seller.
 */
package vn.synoren.android.brinonex.ui.widget.orderinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.order.model2.OrderPromotion as OrderPromotion2
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class OrderInfoProductView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Callbacks for a tap on a product or on a whole line item.
     */
    interface OrderProductClickListener {
        fun onProductClick(product: Product)
        fun onItemClick(itemIes: OrderLineItem)
    }

    var orderProductClickListener: OrderProductClickListener? = null

    var productAdapter: Cart? = null

    var hasOrderNotes: Boolean = false

    /**
     * These lists are filled in place, while the maps below are replaced as whole objects.
     */
    val productItems: MutableList<OrderLineItem> = mutableListOf()
    val sellers: MutableList<Seller> = mutableListOf()
    val products: MutableList<Product> = mutableListOf()
    var prices: Map<Int, Double> = mapOf()
    val discounts: MutableList<OrderPromotion2> = mutableListOf()
    var orderNotesByShop: Map<Int, String> = mapOf()
    var quantities: Map<Int, Int> = mapOf()

    init {
        orientation = VERTICAL
    }

    // Collects the note typed for each seller, keyed by seller id.
    fun getOrderNotes(): Map<Int, String> {
        // Only sellers whose tagged AppCompatEditText is found get an entry. For example, with
        // sellers 5 and 7 and only the tag edtOrderNote-5 present, the result is {5: that input's
        // text}.
        return mutableMapOf<Int, String>().apply {
            sellers.forEach {
                (findViewWithTag<AppCompatEditText?>("edtOrderNote-${it.id}"))?.let { v ->
                    put(it.id, v.text.toString())
                }
            }
        }
    }
}
