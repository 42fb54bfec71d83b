package app.cart.promotion.order

import app.promotion.model.PromotionDefinition

// Comparator decorative; nếu hai item bằng nhau ta thực hiện compare với id (giảm dần)
class IdFallbackComparator<T>(private val delegate: Comparator<T>) : Comparator<T> {
    /**
     * Ties fall back to descending id, so ids 3 and 7 put 7 first. The cast to PromotionDefinition
     * happens only on ties.
     */
    override fun compare(promotion: T, promotion2: T): Int {
        val r = delegate.compare(promotion, promotion2)
        return if (r == 0) {
            compareValues((promotion2 as PromotionDefinition).id, (promotion as PromotionDefinition).id)
        } else {
            r
        }
    }
}
