/*
 * Defines the in-memory store for promotion state: coupons, general promotions, per-seller
 * promotions and a nullable recommended amount. It also declares reset, bulk copy from another
 * store, lookup by id or seller, and per-seller replacement.
 */
package app.promotion.repository

import app.pricing.amount.AmountBase
import app.promotion.model.PromotionDefinition

interface PromotionRepository {
    var coupons: List<PromotionDefinition>
    var promotions: List<PromotionDefinition>
    val sellerPromotions: List<PromotionDefinition>
    var recommendation: AmountBase?
    fun reset()
    fun getPromotionsBySeller(sellerId: Int?): List<PromotionDefinition>
    fun copyFrom(promotionRepository: PromotionRepository)
    fun removeCouponById(id: Int)
    fun getCouponById(id: Int): PromotionDefinition?
    fun clearSellerPromotions()
    fun addCoupon(coupon: PromotionDefinition)
    fun setSellerPromotion(sellerId: Int, promotion: PromotionDefinition?)
}
