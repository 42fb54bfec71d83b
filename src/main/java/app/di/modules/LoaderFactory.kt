/*
 * Kodein singleton creator for CountPromotionUsageUseCase; it fetches the "original"-tagged
 * CouponService, which the container builds once and hands to every creator that asks.
 */
package app.di.modules

import cart.order.service.CouponService
import app.cart.usecase2.CountPromotionUsageUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object LoaderFactory : (NoArgSimpleBindingKodein<Any?>) -> CountPromotionUsageUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): CountPromotionUsageUseCase = CountPromotionUsageUseCase(kodein.instance<CouponService>("original"))
}
