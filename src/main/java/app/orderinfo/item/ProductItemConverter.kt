/*
 * Turns each order line into a ProductItem sharing this converter's context and promotion list;
 * the line's product is cast to Product, so it must be one.
 */
package app.orderinfo.item

import android.content.Context
import app.gson.Converter
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class ProductItemConverter(
    val context: Context,
    val appliedPromotion: List<Promotion.Definition>
) : Converter<OrderLineItem, OrderInfoItem> {

    override fun convert(source: OrderLineItem): OrderInfoItem {
        return ProductItem(
            this,
            source.product as Product,
            source
        )
    }
}
