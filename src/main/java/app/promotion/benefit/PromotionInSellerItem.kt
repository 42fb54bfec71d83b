/*
 * A diff list item for one benefit, keyed by its benefitId and optionally tied to a product.
 */
package app.promotion.benefit

import app.cart.quickbuy.BenefitIdHolder
import app.diff.DiffItem
import vn.synoren.android.brinonex.data.model.db.Product

data class PromotionInSellerItem(
    val benefit: BenefitIdHolder,
    val itemDetail: Product? = null,
) : DiffItem {

    /**
     * Content is never reported equal, so an item with a matching key always counts as changed.
     */
    override fun isSameContentTo(other: DiffItem): Boolean = false
    override fun isSameKeyTo(other: DiffItem): Boolean {
        return other is PromotionInSellerItem && benefit.benefitId == other.benefit.benefitId
    }
}
