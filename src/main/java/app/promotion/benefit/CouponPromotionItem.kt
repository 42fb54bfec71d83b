/*
 * Wraps a coupon item with its highlight flag and optional listener, and converts its definition
 * to text once; a null definition throws.
 */
package app.promotion.benefit

import app.ui.base.BaseItemViewHolder.ItemListener
import app.cart.chooseordercoupon.CouponItem
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Promotion

class CouponPromotionItem(
    val couponItem: CouponItem,
    converter: Converter<Promotion.Definition, PromotionText>,
    val highlighted: Boolean,
    val refresher: ItemListener<CouponItem>?
) {
    val text = converter.convert(couponItem.definition!!)
}
