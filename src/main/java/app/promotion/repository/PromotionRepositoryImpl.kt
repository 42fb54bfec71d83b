/*
 * Keeps promotion state in three mutable lists plus a recommendation amount, and hands the lists
 * out through read-only getters. The setters refill the current list objects. reset and copyFrom
 * replace them, so a list reference a caller got earlier keeps its old contents after either call.
 */
package app.promotion.repository

import app.pricing.amount.Amount
import app.pricing.amount.AmountBase
import app.promotion.model.PromotionDefinition

class PromotionRepositoryImpl : PromotionRepository {
    // reset() and copyFrom() swap in new lists; the setters refill the current ones.
    private var couponList: MutableList<PromotionDefinition> = mutableListOf()
    private var promotionList: MutableList<PromotionDefinition> = mutableListOf()
    private var sellerPromotionList: MutableList<PromotionDefinition> = mutableListOf()

    /**
     * The getter returns the backing list itself, so callers see later adds and removals.
     */
    override var coupons: List<PromotionDefinition>
        get() = couponList
        set(value) {
            couponList.clear()
            couponList.addAll(value)
        }

    override var promotions: List<PromotionDefinition>
        get() = promotionList
        set(value) {
            promotionList.clear()
            promotionList.addAll(value)
        }

    override val sellerPromotions: List<PromotionDefinition>
        get() = sellerPromotionList

    /**
     * Starts at Amount(50000.0), the same value reset() restores.
     */
    override var recommendation: AmountBase? = Amount(50000.0)

    override fun reset() {
        couponList = mutableListOf()
        promotionList = mutableListOf()
        sellerPromotionList = mutableListOf()
        recommendation = Amount(50000.0)
    }

    override fun getPromotionsBySeller(sellerId: Int?): List<PromotionDefinition> {
        // A null sellerId returns every promotion; otherwise only exact matches are kept. For
        // example, sellerId 3 keeps promotions with sellerId 3 and drops those whose sellerId is
        // null.
        return promotions.filter { sellerId == null || sellerId == it.sellerId }
    }

    override fun copyFrom(promotionRepository: PromotionRepository) {
        // toMutableList builds new lists, so later adds and removes here leave the source
        // repository's lists alone. The PromotionDefinition objects and the recommendation are
        // shared, not copied.
        this.couponList = promotionRepository.coupons.toMutableList()
        this.promotionList = promotionRepository.promotions.toMutableList()
        this.sellerPromotionList = promotionRepository.sellerPromotions.toMutableList()
        this.recommendation = promotionRepository.recommendation
    }

    override fun removeCouponById(id: Int) {
        // Removes every coupon carrying this id, not just the first; does nothing if none match.
        couponList.removeAll { it.id == id }
    }

    override fun getCouponById(id: Int): PromotionDefinition? {
        // Returns the first coupon with this id, or null.
        return couponList.find { it.id == id }
    }

    override fun clearSellerPromotions() {
        sellerPromotionList.clear()
    }

    override fun addCoupon(coupon: PromotionDefinition) {
        // Appends without checking for an existing coupon with the same id.
        couponList.add(coupon)
    }

    override fun setSellerPromotion(sellerId: Int, promotion: PromotionDefinition?) {
        // Drops all entries for the seller first, so this path leaves at most one promotion per
        // seller; a null promotion only clears.
        sellerPromotionList.removeAll { it.sellerId == sellerId }
        promotion?.let { sellerPromotionList.add(it) }
    }
}
