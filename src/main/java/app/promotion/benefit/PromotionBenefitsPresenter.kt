/*
 * Holds one promotion definition and converts it once at construction into a
 * PromotionBenefitsSource. It also carries an order-history flag and an optional listener for
 * selecting or removing that definition.
 */
package app.promotion.benefit

import app.gson.Converter
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionBenefitsPresenter(
    val definition: Promotion.Definition,
    converter: Converter<in Promotion.Definition, out PromotionBenefitsSource>,
    val isOrderHistory: Boolean,
    val listener: PromotionBenefitListener?
) {

    val benefits: PromotionBenefitsSource = converter.convert(definition)

    interface PromotionBenefitListener {
        fun onSelected(definition: Promotion.Definition)
        fun onRemoved(definition: Promotion.Definition)
    }

}
