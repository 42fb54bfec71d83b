/*
 * Kodein singleton creator that builds AlwaysValidUseCase around the "original"-tagged
 * CouponService singleton, fetched from the container on first use.
 */
package app.di.modules

import cart.order.service.CouponService
import app.cart.usecase.check.AlwaysValidUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ListenerFactory : (NoArgSimpleBindingKodein<Any?>) -> AlwaysValidUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): AlwaysValidUseCase = AlwaysValidUseCase(kodein.instance<CouponService>("original"))
}
