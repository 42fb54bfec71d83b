/*
 * Declares the promotion operations: counting and storing order coupons for promotions and
 * products, listing coupons per seller, and replacing or resetting the backing
 * PromotionRepository. It also covers setting the recommendation and recalculating coupons after
 * cart changes.
 */
package cart.order.service.promotion

import app.pricing.amount.AmountBase
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import app.promotion.repository.PromotionRepository

interface PromotionService {
    fun countPromotions(promotions: List<PromotionDefinition>): Int
    fun countProducts(products: List<Product2>): Int
    fun getCouponsBySeller(sellerId: Int?): Map<String, Any>
    fun resetPromotions()
    fun getPromotionsList(): List<PromotionDefinition>
    fun getPromotionRepository(): PromotionRepository
    fun setRecommendation(recommendation: AmountBase?)
    fun setTempPromotions(tempPromotionRepository: PromotionRepository)
    fun countProductItems(product: Product2): Int
    fun countProductPromotions(product: Product2): Int
    fun recalculate(products: List<Product2>)
}
