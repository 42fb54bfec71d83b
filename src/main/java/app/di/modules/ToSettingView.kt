/*
 * Kodein provider that builds ReloadOrder from the "original"-tagged CouponService, looked up each
 * time the lambda runs.
 */
package app.di.modules

import app.cart.usecase2.ReloadOrder
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToSettingView: (NoArgSimpleBindingKodein<Any?>) -> ReloadOrder = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ReloadOrder(orderService)
}
