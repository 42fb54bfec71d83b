/*
 * Kodein provider that builds a GetOrderUseCase from the CouponService bound under tag "original",
 * resolved on each call.
 */
package app.di.modules

import app.cart.usecase2.GetOrderUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToPricingView: (NoArgSimpleBindingKodein<Any?>) -> GetOrderUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    GetOrderUseCase(orderService)
}
