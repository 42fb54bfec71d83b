/*
 * Kodein singleton creator that builds GetOrderTotalUseCase from the single "original"-tagged
 * CouponService, shared with every other creator asking for it.
 */
package app.di.modules

import cart.order.service.CouponService
import app.cart.usecase2.GetOrderTotalUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ItemFactory : (NoArgSimpleBindingKodein<Any?>) -> GetOrderTotalUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): GetOrderTotalUseCase = GetOrderTotalUseCase(kodein.instance<CouponService>("original"))
}
