/*
 * Kodein singleton creator that builds GetItemsForPromotionUseCase from the "original"-tagged
 * CouponService and PromotionService, each fetched by type and shared with the other creators that
 * use that tag.
 */
package app.di.modules

import cart.order.service.CouponService
import cart.order.service.promotion.PromotionService
import app.cart.usecase2.GetItemsForPromotionUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object HandlerFactory : (NoArgSimpleBindingKodein<Any?>) -> GetItemsForPromotionUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): GetItemsForPromotionUseCase = GetItemsForPromotionUseCase(kodein.instance<CouponService>("original"), kodein.instance<PromotionService>("original"))
}
