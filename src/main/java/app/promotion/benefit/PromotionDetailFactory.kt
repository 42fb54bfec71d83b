/*
 * Turns a promotion definition into detail text that reads its context back from this factory for
 * every string.
 */
package app.promotion.benefit

import android.content.Context
import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionDetailFactory(
    val context: Context
) : Converter<Promotion.Definition, PromotionBenefitsSource> {
    override fun convert(item: Promotion.Definition): PromotionBenefitsSource {
        return PromotionDetailText(this, item)
    }
}
