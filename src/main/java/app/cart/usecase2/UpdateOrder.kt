/*
 * Rebuilds the cart with new product data and promotion definitions in a temporary pair of
 * services, then writes the outcome back into the original services. doExecute clears the temp
 * services and seeds the temp order from copyOrder() of the original. applyOrderUpdate then
 * chooses promotions, rebuilds the line items and reapplies any order coupon. The returned result
 * carries the new cart and whether it differs from the previous one.
 */
package app.cart.usecase2

import app.cart.promotion.order.PromotionUtils
import app.cart.usecase.UseCase
import app.extensions.copyOrder
import app.extensions.isAppliedOnItem
import app.order.model2.Cart
import app.order.model2.CartData
import app.cart3.result.CartResult as Result2
import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import vn.synoren.multiplatform.cart.exceptions.BaseException

class UpdateOrder(
  private val tempOrderService: CouponService,
  private val tempPromotionService: PromotionService,
  private val originalOrderService: CouponService,
  private val originalPromotionService: PromotionService,
) : UseCase<UpdateOrder.UpdateOrderResult, UpdateOrder.Params>() {
  data class Params(
    val products: List<Product2>?,
    val promotions: List<PromotionDefinition>?,
    val filterSelected: Boolean,
  ) : UseCase.Params()

  data class UpdateOrderResult(val order: Cart, val isChanged: Boolean)

  private fun applyOrderUpdate(params: Params) {
    /**
     * Captured before anything changes: the first original promotion whose base is an order coupon
     * promotion, so it can be reapplied at the end.
     */
    val couponedPromotion =
      originalOrderService.order.promotions.firstOrNull { promotion ->
        promotion.base.let { it != null && PromotionUtils.isCouponPromotionForOrder(it) }
      }
    // Select promotions, or take the original selection if params.promotions == null
    params.promotions?.run {
      tempPromotionService.countPromotions(this)
    }
      ?: run { tempPromotionService.setTempPromotions(originalPromotionService.getPromotionRepository()) }

    // Update products
    if (params.products != null) {
      val order = originalOrderService.order
      val promotions = order.promotions
      // Only top-level lines with a product are rebuilt: items and combos together, minus any line
      // that has a parent id.
      val items = order.items.plus(order.combos).filterNot { it.hasParentId() || it.product == null }
      with(ArrayList<CartData>(items.size)) {
        items.forEach { mainItem ->
          val product = params.products.firstOrNull { it.sku == mainItem.sku }
          // Carries over the id of the first promotion applied on this item whose base is
          // non-default and applies at product level.
          val appliedPromotion = promotions.firstOrNull { prom ->
            prom.isAppliedOnItem(mainItem) && prom.base.let {
              it != null && !it.isDefault && PromotionUtils.isAppliedOnProduct(it)
            }
          }
          // A new product with the same sku replaces the line's product, otherwise the old one is
          // kept; the !! holds because lines without a product were filtered out above.
          add(
            CartData(
              (product ?: mainItem.product)!!,
              appliedPromotion?.id,
              mainItem.quantity,
              mainItem.selected,
              mainItem.addedAt
            )
          )
        }

        tempOrderService.addItems(this)
      }

      tempPromotionService.countProducts(params.products)
    }
    // Reset to original order
    else tempOrderService.setOrder(originalOrderService.order)

    // Apply coupon promotion
    when {
      // A public coupon is looked up again among the applicable_coupons returned for a null seller
      // and reapplied only if still found, with its coupon info updated; a non-public coupon is
      // reapplied from its stored base as it is.
      couponedPromotion?.base?.isPublic == true -> {
        val newCoupon =
          (tempPromotionService.getCouponsBySeller(null)["applicable_coupons"] as
              List<PromotionDefinition>)
            .firstOrNull { it.id == couponedPromotion.id && PromotionUtils.isCouponPromotionForOrder(it) }
        if (newCoupon != null) {
          PromotionUtils.updateCouponInfo(newCoupon, couponedPromotion.coupon)
          tempOrderService.applyOrderCoupon(newCoupon)
        }
      }
      couponedPromotion?.base?.isPublic == false -> {
        tempOrderService.applyOrderCoupon(couponedPromotion.base!!)
      }
    }
  }

  override fun doExecute(params: Params): Result2<UpdateOrderResult, BaseException> =
    try {
      tempPromotionService.resetPromotions()
      tempOrderService.resetRepository()
      tempOrderService.setOrder(originalOrderService.copyOrder())
      applyOrderUpdate(params)

      // Keep the terminal and channel codes of the original order
      val originalOrder = originalOrderService.order
      val tempOrder = tempOrderService.order.apply {
        terminalCode = originalOrder.terminalCode
        channelCode = originalOrder.channelCode
      }

      // From here on the original service holds the updated order; isChanged compares it with the
      // order captured in originalOrder before this call.
      originalOrderService.setOrder(tempOrder)

      originalPromotionService.setTempPromotions(tempPromotionService.getPromotionRepository())

      val isChanged = !tempOrder.isSameAs(originalOrder, params.filterSelected)

      Result2.of(UpdateOrderResult(order = tempOrder, isChanged = isChanged))
    } catch (e: BaseException) {
      Result2.failure(e)
    }
}
