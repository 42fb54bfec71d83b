/*
 * Rebuilds an order summary view from a cart. The function copies the cart's selected valid items,
 * promotions, products, merged sellers and shipping fees into the view's own lists. Then it clears
 * the view and, for each seller in order, appends a header with the total and points, a promotion
 * summary, that seller's item rows, an optional shipping-limit warning, a shipping-fee row and a
 * note field. Totals, promotions and fees are looked up by seller id in the lists just filled, so
 * they must be populated before rendering.
 */
@file:JvmName("OrderInfoBindings")
package app.ui.binding

import android.graphics.Typeface
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.extensions.convertPromotionToItems
import app.extensions.convertToPromotionInSellerItem
import app.extensions.setRoundImageWithProgress
import app.gson.PromotionFilter
import app.gson.PromotionText
import app.gson.calculateSellerTotal
import app.gson.filterDefinitions
import app.gson.filterItemsBySeller
import app.gson.filterOrderPromotions
import app.gson.findPromotion
import app.gson.findPromotionBySeller
import app.gson.CurrencyFormatter
import app.gson.formatCurrencyWithDong
import app.gson.ProductHelper
import app.gson.isValidItem
import app.gson.mergeSellers
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.orderinfo.item.NestedScrollTouchListener
import app.orderinfo.item.ProductItemConverter
import app.orderinfo.item.ProductItemWrapper
import app.promotion.benefit.PromotionOrderSummaryView
import app.ui.binding2.OrderInfoProductItemBinding as ItemOrderInfoProductBinding
import app.ui.binding2.PromotionWarningItemBinding as ItemPromotionWarningBinding
import app.ui.binding2.SellerNoteBinding as ItemSellerNoteBinding
import app.ui.binding2.SellerOrderInfoBinding as ItemSellerOrderInfoBinding
import app.ui.binding2.ItemSellerShippingFeeBinding
import com.lifeisblue.R
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller
import vn.synoren.android.brinonex.ui.widget.orderinfo.OrderInfoProductView

/**
 * Nullable inputs get defaults: editable true, empty lists and maps, no notes mode.
 */
fun bindOrderInfo(
    view: OrderInfoProductView,
    cart: Cart?,
    showEditable: Boolean?,
    sellers: List<Seller>?,
    listProducts: List<Product>?,
    orderNotes: Map<Int, String>?,
    hasOrderNotes: Boolean?,
    quantities: Map<Int, Int>?
) {
    // A null cart leaves the view untouched, including any rows from an earlier bind.
    if (cart != null) {
        val showEditableInternal = showEditable ?: true
        val sellersInternal = sellers ?: emptyList()
        val listProductsInternal = listProducts ?: emptyList()
        val orderNotesInternal = orderNotes ?: emptyMap()
        val hasOrderNotesInternal = hasOrderNotes ?: false
        val quantitiesInternal = quantities ?: emptyMap()

        with(view) {
            // Set up view mode
            productAdapter = cart
            this.hasOrderNotes = hasOrderNotesInternal
            this.orderNotesByShop = orderNotesInternal
            this.quantities = quantitiesInternal
            // Populate data
            productItems.clear()
            // Only items that pass isValidItem and are marked selected are shown and counted in
            // seller totals.
            productItems.addAll(cart.allItems.filter(::isValidItem).filter { it.selected })
            discounts.clear()
            discounts.addAll(cart.promotions)
            products.clear()
            products.addAll(listProductsInternal)
            this.sellers.clear()
            // The view's seller list comes from mergeSellers, so the rendered sections follow its
            // order rather than the order of the sellers argument.
            this.sellers.addAll(mergeSellers(cart, false, sellersInternal.toMutableList()))
            // prices is read per seller id below; a seller with no entry is shown as having free
            // shipping.
            prices = cart.shippingFee

            // Render view
            removeAllViews()
            // Each pass appends that seller's rows in a fixed order, and the earlier
            // removeAllViews means rebinding replaces rather than duplicates them.
            for (seller in this.sellers) {
                // Add seller's heading
                ItemSellerOrderInfoBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    // The seller-level order promotion and the order promotion found for this
                    // seller both go into calculateSellerTotal.
                    val sellerPro = findPromotionBySeller(seller.id, filterOrderPromotions(discounts))
                    val orderPro = findPromotion(discounts, seller.id)
                    statusView.text = productAdapter?.let {
                        calculateSellerTotal(productItems, seller, listOf(sellerPro, orderPro)).formatCurrencyWithDong()
                    }.orEmpty()
                    // The quantities map is read per seller id as a point amount for the header
                    // line.
                    val point = this@with.quantities[seller.id]
                    if (point != null) {
                        titleView.visibility = View.VISIBLE
                        val pointText = CurrencyFormatter.formatCurrency(point.toDouble(), false)
                        val text = context.getString(R.string.cart_seller_point, pointText)
                        val span = SpannableString(text)
                        // Finds the formatted points inside the localized sentence to style them.
                        // For example, "Earn 1,200 points" with pointText "1,200" gets green bold
                        // spans over indices 5 to 10.
                        val colorStart = text.indexOf(pointText, 0, false)
                        // When the localized text does not contain pointText, the plain text is
                        // shown without styling.
                        if (colorStart != -1) {
                            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.predefined_status_success)), colorStart, colorStart + pointText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            span.setSpan(StyleSpan(Typeface.BOLD), colorStart, colorStart + pointText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        titleView.text = span
                    } else {
                        // INVISIBLE rather than GONE keeps the header height the same whether or
                        // not points exist.
                        titleView.visibility = View.INVISIBLE
                    }
                    iconView.setRoundImageWithProgress(seller.logo, width = resources.getDimensionPixelSize(R.dimen.icon_size_default), height = resources.getDimensionPixelSize(R.dimen.icon_size_default))
                    dateView.text = seller.name
                    // Forces pending data-binding updates before the row is added.
                    executePendingBindings()
                    addView(root)
                }

                // Add order promotion message
                val sellerPromotion = findPromotionBySeller(seller.id, filterOrderPromotions(this@with.discounts))
                PromotionOrderSummaryView(context).apply {
                    // With no promotion for the seller, an empty summary view is still appended.
                    sellerPromotion?.let { promotion ->
                        if (promotion.base != null) {
                            // This branch requires base to be a Promotion.Definition; any other
                            // type throws a ClassCastException.
                            val orderPromotion = promotion.base as Promotion.Definition
                            val logicsDef = convertToPromotionInSellerItem(orderPromotion, this@with.products)
                            bindBenefits(logicsDef, PromotionText.buildOrderLimitText(context, orderPromotion))
                        } else {
                            bindBenefits(promotion.convertPromotionToItems(context, this@with.products), null)
                        }
                    }
                }.let(::addView)
                // Add order items
                filterItemsBySeller(productItems, seller.id).mapNotNull { productItem ->
                    this@with.productAdapter?.let {
                        ItemOrderInfoProductBinding.inflate(LayoutInflater.from(context), this@with, false).apply {
                            // Each item's product must be a Product, or the cast throws.
                            val product = productItem.product as Product
                            val promotionItems =
                                if (!this@with.hasOrderNotes) {
                                    filterDefinitions(product.displayProduct.appliedPromotion, listOf(PromotionFilter.TYPE_ITEM, PromotionFilter.TYPE_VOUCHER))
                                } else {
                                    product.promotions.firstOrNull()?.definitions ?: emptyList()
                                }
                            setViewModel(ProductItemWrapper(productItem, ProductItemConverter(context, promotionItems), this@with.orderProductClickListener))
                            executePendingBindings()
                        }.root
                    }
                }.forEach(::addView)

                // Show the shipping limit warning (if any) after the item list
                val limitWarning = seller.policies["vns_shipping_limit"]
                // The warning row appears only when the seller's policies map has a non-empty
                // "vns_shipping_limit" entry.
                if (!limitWarning.isNullOrEmpty()) {
                    val vwShippingLimit = ItemPromotionWarningBinding.inflate(LayoutInflater.from(context), this, false)
                    vwShippingLimit.setText(limitWarning)
                    vwShippingLimit.setShowAction(true)
                    addView(vwShippingLimit.root)
                }

                // Add shipping fee information
                ItemSellerShippingFeeBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    val logisRule = ProductHelper.formatLogisRule(context, seller, R.color.predefined_ui_dark)
                    setFeeText(logisRule)
                    // A missing fee counts as 0.0, which shows the "free" string and the success
                    // colour.
                    val feePrice = this@with.prices[seller.id] ?: 0.0
                    val priceText = if (feePrice == 0.0) {
                        context.getString(R.string.common_free)
                    } else {
                        feePrice.formatCurrencyWithDong().toString()
                    }
                    setShippingText(priceText)
                    setFeeColor(if ((this@with.prices[seller.id] ?: 0.0) == 0.0) R.color.predefined_status_success else R.color.predefined_ui_dark)
                    addView(root)
                }
                // Add order notes
                // Show text-box if user need to edit note
                val orderNotes = this@with.orderNotesByShop[seller.id].orEmpty()
                ItemSellerNoteBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    if (showEditableInternal) {
                        noteInput.apply {
                            visibility = View.VISIBLE
                            setText(orderNotes)
                            // The tag embeds the seller id, so each seller's note field is
                            // distinct, for example "edtOrderNote-12".
                            tag = "edtOrderNote-${seller.id}"
                            imeOptions = EditorInfo.IME_ACTION_DONE
                            // setRawInputType changes the input class without the other changes
                            // setInputType makes, so the Done action is set without reconfiguring
                            // the field.
                            setRawInputType(InputType.TYPE_CLASS_TEXT)
                            // Attaches NestedScrollTouchListener as the note field's touch
                            // handler.
                            setOnTouchListener(NestedScrollTouchListener)
                        }
                    } else if (orderNotes.isNotBlank()) {
                        noteLayout.visibility = View.VISIBLE
                        noteLabel.text = orderNotes
                    }
                    addView(root)
                }

            }
        }
    }
}
