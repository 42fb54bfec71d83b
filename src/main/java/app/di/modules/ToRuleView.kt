package app.di.modules

import app.cart.usecase2.UpdateService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Needs the "original"-tagged CouponService; resolution fails without that binding.
 */
val ToRuleView: (NoArgBindingKodein<Any?>) -> UpdateService = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    UpdateService(orderService)
}
