/*
 * Kodein singleton creator for SyncPromotionsUseCase, passing the "original"-tagged
 * PromotionService and CouponService; both are singletons, so the use case shares them with the
 * other creators.
 */
package app.di.modules

import cart.order.service.promotion.PromotionService
import cart.order.service.CouponService
import app.cart.promotion.usecase.SyncPromotionsUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object DataPairFactory : (NoArgSimpleBindingKodein<Any?>) -> SyncPromotionsUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): SyncPromotionsUseCase = SyncPromotionsUseCase(kodein.instance<PromotionService>("original"), kodein.instance<CouponService>("original"))
}
