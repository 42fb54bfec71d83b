/*
 * Counts order-level coupons and promotions and keeps them in the PromotionRepository, reading the
 * OrderStore to see which products, items and sellers are in the cart. getAllOrderCoupons
 * registers a product's coupon definitions and records the product SKU in each coupon's localSkus.
 * countOrderItemsForProduct undoes that for products no longer in the order and drops coupons left
 * with no SKUs. getCouponsBySeller splits the stored coupons of sellers with active items into
 * applicable and inapplicable, then sorts the applicable ones by discount. Bundles run these steps
 * on each bundled product and on the bundle itself.
 */
package cart.order.service.promotion

import app.cart.promotion.order.IdFallbackComparator
import app.cart.promotion.order.PromotionUtils
import app.pricing.amount.AmountBase
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import app.promotion.repository.PromotionRepository
import order.promotion.store.OrderStore

class PromotionServiceImpl(
    private val promotionRepository: PromotionRepository,
    private val orderRepository: OrderStore
) : PromotionService {

    override fun setTempPromotions(tempPromotionRepository: PromotionRepository) {
        // Replaces all repository lists, so coupons registered earlier through getAllOrderCoupons
        // are lost.
        this.promotionRepository.copyFrom(tempPromotionRepository)
    }

    override fun countPromotions(promotions: List<PromotionDefinition>): Int {
        val applicableCoupons = ArrayList<PromotionDefinition>()
        val applicablePromotions = mutableListOf<PromotionDefinition>()
        // The first filter keeps order-type promotions applied on the order, plus anything with a
        // non-empty coupon condition. The inner check then also requires a seller, applyOn "order"
        // and valid quantity, block size and benefit.
        promotions.filter {
            (it.type == "order" && PromotionUtils.isAppliedOnOrder(it)) ||
                    (!(it.condition.coupon.isNullOrEmpty()))
        }.forEach { promo ->
            if (promo.sellerId != null && promo.applyOn == "order" &&
                PromotionUtils.isMinQuantityValid(promo) &&
                PromotionUtils.isBlockSizeValid(promo) &&
                PromotionUtils.isValidBenefit(promo)) {
                // A promotion passing the checks whose type is neither "coupon" nor "order" is
                // counted nowhere.
                if (promo.type == "coupon") {
                    applicableCoupons.add(promo)
                } else if (promo.type == "order") {
                    applicablePromotions.add(promo)
                }
            }
        }
        // Both setters overwrite the repository lists wholesale, discarding coupons added earlier
        // through addCoupon.
        promotionRepository.coupons = applicableCoupons
        promotionRepository.promotions = applicablePromotions
        return applicablePromotions.size + applicableCoupons.size
    }

    override fun countProducts(products: List<Product2>): Int {
        return products.sumOf { getAllOrderCoupons(it) }
    }

    fun getAllOrderCoupons(product: Product2): Int {
        val promotions = ArrayList<PromotionDefinition>()
        // Flattens the definitions of every promotion group on the product into one list.
        product.promotions.forEach { promotions.addAll(it.definitions) }

        val couponPromotions = promotions.filter { promo ->
            PromotionUtils.isCouponPromotionForOrder(promo) &&
                    PromotionUtils.isBlockSizeValid(promo) &&
                    PromotionUtils.isMinQuantityValid(promo) &&
                    PromotionUtils.isValidBenefit(promo)
        }

        // Each qualifying promo is stamped with the product's seller id before its stored copy is
        // looked up.
        val applicablePromotions = couponPromotions.mapNotNull { promo ->
            promo.sellerId = product.seller.id
            val sku = product.sku
            val tempPromotion = promotionRepository.getCouponById(promo.id)

            // Example: coupon 7 not yet stored gets SKU "B" and is stored, counting 1. If it is
            // stored with ["B"], it counts 0. If it is stored with ["A"], the stored object
            // becomes ["A","B"] and the call counts 1.
            if (tempPromotion == null) {
                // Avoids recording the same SKU twice on a new coupon.
                if (!promo.condition.localSkus.contains(sku)) {
                    promo.condition.localSkus.add(sku)
                }
                promotionRepository.addCoupon(promo)
                promo
            } else if (tempPromotion.condition.localSkus.contains(sku)) {
                null
            } else {
                tempPromotion.condition.localSkus.add(sku)
                promo
            }
        }

        return applicablePromotions.size
    }

    fun countOrderItemsForProduct(product: Product2): Int {
        val sku = product.sku
        val order = orderRepository.order
        // Searches both plain items and combos; hasProduct() is checked before product is
        // dereferenced.
        val itemWithSku = (order.items + order.combos).find { item ->
            item.hasProduct() && item.product!!.sku == sku
        }

        // Coupons keep the SKU while the order still holds the product.
        if (itemWithSku != null) {
            // Returns without touching the repository.
            return 0
        }

        // The copy is iterated because removeCouponById changes the coupon list during the filter,
        // which would otherwise throw ConcurrentModificationException.
        val itemsToRemove = promotionRepository.coupons.toList()
            .filter { promo ->
                if (promo.condition.localSkus.contains(sku)) {
                    promo.condition.localSkus.removeAll { it == sku }
                    // Example: a coupon with ["A","B"] loses "A", keeps ["B"] and stays stored,
                    // yet it still counts toward the result.
                    if (promo.condition.localSkus.isEmpty()) {
                        promotionRepository.removeCouponById(promo.id)
                    }
                    true
                } else {
                    false
                }
            }

        return itemsToRemove.size
    }

    override fun getCouponsBySeller(sellerId: Int?): Map<String, Any> {
        val applicableCoupons = mutableListOf<PromotionDefinition>()
        val inapplicableCoupons = mutableListOf<PromotionDefinition>()
        val sums = mutableMapOf<Int?, Double>()
        val order = orderRepository.order
        // Sellers of the order's active items; coupons of other sellers are skipped entirely.
        val sellers = orderRepository.getActiveItems().map { it.sellerId }

        promotionRepository.coupons
            .filter { couponPromotion ->
                PromotionUtils.isValid(couponPromotion) &&
                        (couponPromotion.sellerId == sellerId || sellerId == null) &&
                        sellers.contains(couponPromotion.sellerId)
            }
            .forEach { couponPromotion ->
                val sellerId1 = couponPromotion.sellerId
                if (sellerId1 != null) {
                    // Each seller's total is computed once and cached, then reused by the sort.
                    // For example, selected items with rowTotal 30.0 and 20.0 give 50.0.
                    val sum = sums.getOrPut(sellerId1) {
                        order.items.filter { it.selected && it.hasProduct() }
                            .filter { sellerId1 == it.sellerId }
                            .sumOf { it.rowTotal }
                    }

                    val sellerItemSKUs = orderRepository.getSelectedItemNames(sellerId1)
                    if (PromotionUtils.isValidForOrder(couponPromotion, sellerId1, sum, sellerItemSKUs)) {
                        applicableCoupons.add(couponPromotion)
                    } else {
                        inapplicableCoupons.add(couponPromotion)
                    }
                } else {
                    // A coupon with no seller has no item total to check against, so it is always
                    // inapplicable.
                    inapplicableCoupons.add(couponPromotion)
                }
            }

        // Every applicable coupon's seller has an entry in sums, so the comparator's 0.0 fallback
        // is not reached here.
        val comparator = SellerValueComparator(sums)
        applicableCoupons.sortWith(IdFallbackComparator(comparator))

        // Inapplicable coupons keep the repository order.
        return mapOf(
            "applicable_coupons" to applicableCoupons,
            "inapplicable_coupons" to inapplicableCoupons
        )
    }

    override fun resetPromotions() {
        promotionRepository.reset()
    }

    override fun getPromotionsList(): List<PromotionDefinition> {
        // Returns the per-seller promotions, not the list written by countPromotions.
        return promotionRepository.sellerPromotions
    }

    override fun getPromotionRepository(): PromotionRepository {
        return promotionRepository
    }

    override fun setRecommendation(recommendation: AmountBase?) {
        promotionRepository.recommendation = recommendation
    }

    override fun countProductItems(product: Product2): Int {
        return if (!product.isBundle) {
            countOrderItemsForProduct(product)
        } else {
            // A bundle must have non-null bundleProducts; each bundled product and the bundle's
            // own SKU are processed.
            product.bundleProducts!!.sumOf { countOrderItemsForProduct(it) } + countOrderItemsForProduct(product)
        }
    }

    override fun countProductPromotions(product: Product2): Int {
        return if (!product.isBundle) {
            getAllOrderCoupons(product)
        } else {
            // Same split as countProductItems, but registering coupons instead of releasing them.
            product.bundleProducts!!.sumOf { getAllOrderCoupons(it) } + getAllOrderCoupons(product)
        }
    }

    override fun recalculate(products: List<Product2>) {
        // The counts are discarded; only the side effect of releasing SKUs for products gone from
        // the order matters.
        products.forEach { countProductItems(it) }
    }

    // Orders coupons by their discount on the seller's item value, largest first.
    internal class SellerValueComparator(private val sellerValues: Map<Int?, Double>) : Comparator<PromotionDefinition> {
        override fun compare(left: PromotionDefinition, right: PromotionDefinition): Int {
            val rightDiscount = PromotionUtils.calculateDiscount(right, sellerValues[right.sellerId] ?: 0.0)
            val leftDiscount = PromotionUtils.calculateDiscount(left, sellerValues[left.sellerId] ?: 0.0)
            // The arguments are swapped to sort descending. With a left discount of 10.0 and a
            // right discount of 25.0, the result is positive, so the right coupon sorts first.
            return compareValues(rightDiscount, leftDiscount)
        }
    }
}
