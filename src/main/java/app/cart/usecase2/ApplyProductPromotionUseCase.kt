/*
 * Adds a product to the cart with an optional promotion, then has PromotionService count that
 * product's promotions. validate rejects three cases: a non-bundle whose promotion fails
 * PromotionUtils.isValidForProduct for the product's seller and the promotion's block size, a
 * bundle whose promotion fails isValidForCombo, and any bundle with a null or empty product list.
 * A null promotion passes for non-bundles. doExecute returns the line item produced by addProduct.
 */
package app.cart.usecase2

import cart.order.service.CouponService
import app.cart.promotion.order.PromotionUtils
import app.cart.promotion.order.blockSize
import cart.order.service.promotion.PromotionService
import app.cart.usecase.UseCase
import app.order.model2.OrderLineItem
import app.cart3.result.CartResult as Result2
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import vn.synoren.multiplatform.cart.exceptions.ApplyItemPromotionException
import vn.synoren.multiplatform.cart.exceptions.BaseException

class ApplyProductPromotionUseCase(
        private val orderService : CouponService,
        private val promotionService: PromotionService
) : UseCase<OrderLineItem, ApplyProductPromotionUseCase.Params>() {

    override fun doExecute(params: Params) : Result2<OrderLineItem, BaseException> {
        val result = orderService.addProduct(params.product, params.quantity, params.promotion)
        // A BaseException from addProduct skips this count, and execute returns a failure.
        promotionService.countProductPromotions(params.product)
        return Result2.success(result)
    }

    override fun validate(params: Params) {
        val invalidPromotion = !params.product.isBundle
                && null != params.promotion
                && !PromotionUtils.isValidForProduct(params.promotion!!, params.product.seller.id, params.promotion.blockSize, false)
        val bundleWithInvalidPromotion = params.product.isBundle
                && null != params.promotion
                && !PromotionUtils.isValidForCombo(params.promotion, params.product.seller.id)
        // a bundle must always contain products, whatever its promotion
        val bundleWithoutProducts = params.product.isBundle
                && params.product.bundleProducts.isNullOrEmpty()
        if (
            invalidPromotion
            || bundleWithInvalidPromotion
            || bundleWithoutProducts
        ) {
            // All three cases share one message, so callers cannot tell them apart from it.
            throw ApplyItemPromotionException("Could not apply an invalid product promotion")
        }
    }

    data class Params(val product: Product2, val quantity: Int, val promotion: PromotionDefinition?) : UseCase.Params()
}
