package app.di.modules

import app.cart.usecase2.ValidateShippingConfigs
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Only the "original"-tagged CouponService is injected into this validation use case.
 */
val ToOptionView: (NoArgBindingKodein<Any?>) -> ValidateShippingConfigs = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ValidateShippingConfigs(orderService)
}
