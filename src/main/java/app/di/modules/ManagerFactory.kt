/*
 * Kodein singleton creator that builds ApplyOrderCouponUseCase from the "original"-tagged
 * CouponService and PromotionService; retrieval fails on first use if the container lacks either
 * tagged binding.
 */
package app.di.modules

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase2.ApplyOrderCouponUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ManagerFactory : (NoArgSimpleBindingKodein<Any?>) -> ApplyOrderCouponUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): ApplyOrderCouponUseCase = ApplyOrderCouponUseCase(kodein.instance<CouponService>("original"), kodein.instance<PromotionService>("original"))
}
