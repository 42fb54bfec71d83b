/*
 * Selects the promotion definitions shown for a single unit of the product. It starts from
 * EstimationUtils.definitionsOf, keeps those PromotionUtils.isValid accepts for quantity 1,
 * narrows them to Promotion.Definition, then keeps only non-default product types that
 * PromotionText marks as single quantity.
 */
package app.productdetail

import androidx.arch.core.util.Function
import app.cart.promotion.order.PromotionUtils
import app.gson.PromotionText
import app.pricing.estimate.EstimationUtils
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class PromotionFilterMapper : Function<Product, List<Promotion.Definition>> {
    override fun apply(input: Product?): List<Promotion.Definition> {
        val list = mutableListOf<Promotion.Definition>()
        // The validity filter runs before the type narrowing, so isValid sees every definition,
        // including ones dropped later. A null product throws at the non-null assertion.
        list.addAll(EstimationUtils.definitionsOf(input!!).filter { definition -> PromotionUtils.isValid(definition, 1, true) }.filterIsInstance<Promotion.Definition>().filter { definition -> PromotionText.isNonDefaultProductType(definition) && PromotionText.isSingleQuantity(definition) })
        return list
    }

}
