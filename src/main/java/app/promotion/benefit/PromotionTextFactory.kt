/*
 * Turns a promotion definition into display text that reads this factory's context and seller list
 * whenever a text is requested.
 */
package app.promotion.benefit

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.Seller

class PromotionTextFactory(
    val context: Context,
    val sellers: List<Seller>
) : Converter<Promotion.Definition, PromotionText> {
    override fun convert(item: Promotion.Definition): PromotionText {
        return PromotionTextItem(this, item)
    }
}
