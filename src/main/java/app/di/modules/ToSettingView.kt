package app.di.modules

import app.cart.usecase2.ReloadOrder
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Reloads against the "original"-tagged CouponService; the "temp" binding is unused here.
 */
val ToSettingView: (NoArgBindingKodein<Any?>) -> ReloadOrder = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ReloadOrder(orderService)
}
