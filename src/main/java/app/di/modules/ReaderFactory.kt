/*
 * Kodein singleton creator that builds CheckOrderUseCase from the "original"-tagged CouponService,
 * the same instance the other use cases receive.
 */
package app.di.modules

import cart.order.service.CouponService
import app.cart.usecase.check.CheckOrderUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ReaderFactory : (NoArgSimpleBindingKodein<Any?>) -> CheckOrderUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): CheckOrderUseCase = CheckOrderUseCase(kodein.instance<CouponService>("original"))
}
