/*
 * Pairs a promotion definition and its position with benefit lines converted once at construction.
 */
package app.promotion.benefit

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionSummaryRow(
    val data: Promotion.Definition,
    converter: Converter<in Promotion.Definition, out PromotionBenefitLines>,
    val position: Int
) {

    val lines: PromotionBenefitLines = converter.convert(data)

}
