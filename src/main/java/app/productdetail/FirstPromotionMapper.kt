/*
 * Picks the first applied promotion on the display product that PromotionText treats as a
 * non-default product type, or null if there is none.
 */
package app.productdetail

import androidx.arch.core.util.Function
import app.gson.PromotionText
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class FirstPromotionMapper : Function<Product, Promotion.Definition?> {
    override fun apply(input: Product?): Promotion.Definition? {
        // A null product throws here because of the non-null assertion.
        return input!!.displayProduct.appliedPromotion.firstOrNull { PromotionText.isNonDefaultProductType(it) }
    }

}
