package app.di.modules

import app.cart.usecase2.GetOrderUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Resolves the CouponService by the "original" tag, not by type alone.
 */
val ToPricingView: (NoArgBindingKodein<Any?>) -> GetOrderUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    GetOrderUseCase(orderService)
}
