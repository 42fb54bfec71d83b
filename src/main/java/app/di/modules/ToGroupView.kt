/*
 * Kodein provider that builds a GetOrderSummaryUseCase around the CouponService bound under tag
 * "original", resolving it on every call.
 */
package app.di.modules

import app.cart.usecase2.GetOrderSummaryUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToGroupView: (NoArgSimpleBindingKodein<Any?>) -> GetOrderSummaryUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    GetOrderSummaryUseCase(orderService)
}
