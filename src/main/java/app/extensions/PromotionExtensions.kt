package app.extensions

import app.promotion.benefit.PromotionInSellerItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

/**
 * The benefits of a promotion as rows: its money discounts, its gift items (each with its
 * product from [products] when there) and its voucher. A promotion that gives nothing has no rows.
 */
fun convertToPromotionInSellerItem(definition: Promotion.Definition, products: List<Product>): List<PromotionInSellerItem> =
    definition.benefit.money.orEmpty().map { PromotionInSellerItem(it) } +
        definition.benefit.items.orEmpty().map { item -> PromotionInSellerItem(item, products.firstOrNull { it.sku == item.sku }) } +
        listOfNotNull(definition.benefit.voucher?.let { PromotionInSellerItem(it) })
