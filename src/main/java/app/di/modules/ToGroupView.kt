package app.di.modules

import app.cart.usecase2.GetOrderSummaryUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Resolves the "original" CouponService; the "temp" binding is never used here.
 */
val ToGroupView: (NoArgBindingKodein<Any?>) -> GetOrderSummaryUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    GetOrderSummaryUseCase(orderService)
}
