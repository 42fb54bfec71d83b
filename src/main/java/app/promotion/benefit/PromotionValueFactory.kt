/*
 * Converts seller promotion items into PromotionInSellerValue and passes itself along so those
 * values can read its context.
 */
package app.promotion.benefit

import android.content.Context
import app.gson.Converter

class PromotionValueFactory(
    val context: Context
) : Converter<PromotionInSellerItem, PromotionValue> {

    override fun convert(f: PromotionInSellerItem): PromotionValue {
        return PromotionInSellerValue(this, f)
    }

}
