/*
 * Callback run with the result of a cart update: when a line item comes back, it tells the view
 * the line item id and logs an add-to-cart analytics event with a copy of that item.
 */
package app.productdetail

import analytics.event.AnalyticsEvent
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product

class CartItemUpdateHandler(private val product: Product,private val presenter:ProductDetailViewModel) : (OrderLineItem?) -> Unit {
    override fun invoke(it: OrderLineItem?) {
        // A null line item does nothing, so no event is logged.
        if(it != null) {
            // The view and the tracker are both null-safe calls, so each step is skipped on its
            // own when its target is absent.
            presenter.view?.showBrand(it.lineItemId)
            // The copy keeps every field but caps quantity at 99, so 150 is logged as 99 and 3
            // stays 3; the event is always tagged "success".
            presenter.tracker?.trackCartItemEvent(AnalyticsEvent.CartEvent.AddToCartEvent, OrderLineItem(lineItemId = it.lineItemId, sku = it.sku, name = it.name, displayName = it.displayName, quantity = Math.min(it.quantity, 99), bizType = it.bizType, vatRate = it.vatRate, unitPrice = it.unitPrice, unitDiscount = it.unitDiscount, reasonDiscount = it.reasonDiscount, unitAdd = it.unitAdd, reasonAdd = it.reasonAdd, price = it.price, warranty = it.warranty, rowTotal = it.rowTotal, unitPriceBeforeTax = it.unitPriceBeforeTax, loyaltyPoint = it.loyaltyPoint, salePoint = it.salePoint, sellerId = it.sellerId, selected = it.selected, product = it.product, parentId = it.parentId, parentSku = it.parentSku, addedAt = it.addedAt, expectedPromotion = it.expectedPromotion,isShippingFeeItem = it.isShippingFeeItem),"success")
        }

    }


}
