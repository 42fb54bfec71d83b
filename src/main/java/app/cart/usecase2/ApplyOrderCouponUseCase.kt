/*
 * Applies an order-level coupon promotion to the cart held by CouponService and returns the
 * updated order. execute first runs validate. It rejects the promotion unless its seller is in the
 * order and PromotionUtils accepts it as an order coupon with a valid block size, minimum quantity
 * and benefit, plus a coupon code. doExecute then prefers the stored coupon with the same id from
 * the promotion repository over the one passed in, applies it, and returns orderService.order.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.promotion.order.PromotionUtils
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.order.model2.Cart
import app.cart3.result.CartResult as Result2
import app.promotion.model.PromotionDefinition
import vn.synoren.multiplatform.cart.exceptions.ApplyOrderCouponException
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ApplyOrderCouponUseCase(
        private val orderService : CouponService,
        private val promotionService: PromotionService
) : UseCase<Cart, ApplyOrderCouponUseCase.Params>() {

    override fun doExecute(params: Params): Result2<Cart, BaseException> {
        var promotion = params.orderPromotion
        // If no stored coupon matches the id, the promotion passed in is applied unchanged.
        if (PromotionUtils.isCouponPromotionForOrder(promotion)) {
            val couponPromotion = promotionService.getPromotionRepository().getCouponById(promotion.id)
            if (null != couponPromotion) {
                promotion = couponPromotion
            }
        }
        orderService.applyOrderCoupon(promotion)
        return Result2.success(orderService.order)
    }

    override fun validate(params: Params) {
        val promotion = params.orderPromotion
        // A null sellerId throws the 'required' error, and a sellerId for which getSellerService
        // returns null throws the 'not existing' error.
        promotion.sellerId?.let {
            orderService.getSellerService(it) ?: throw ApplyOrderCouponException("Seller is not existing in order")
        } ?: throw ApplyOrderCouponException("Seller is required for promotion")

        // The checks run in order, and only the first failing one is reported.
        if (!PromotionUtils.isCouponPromotionForOrder(promotion)) {
            throw ApplyOrderCouponException("Promotion is not coupon for order")
        } else if (!PromotionUtils.isBlockSizeValid(promotion)) {
            throw ApplyOrderCouponException("BlockSize is invalid")
        } else if (!PromotionUtils.isMinQuantityValid(promotion)) {
            throw ApplyOrderCouponException("MinQuantity is invalid")
        } else if (PromotionUtils.isCouponPromotionForOrder(promotion) && !PromotionUtils.isValidCouponBenefit(promotion)
        ) {
            throw ApplyOrderCouponException("coupon benefit is invalid")
        } else if (promotion.condition.coupon.isNullOrEmpty()) {
            throw ApplyOrderCouponException("Coupon code is required for a coupon promotion")
        }
    }

    data class Params(val orderPromotion: PromotionDefinition) : UseCase.Params()
}
