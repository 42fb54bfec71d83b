/*
 * Kodein provider that constructs UpdateCustomerType from the "original"-tagged CouponService,
 * looked up each time the lambda runs.
 */
package app.di.modules

import app.cart.usecase2.UpdateCustomerType
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToLimitView: (NoArgSimpleBindingKodein<Any?>) -> UpdateCustomerType = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    UpdateCustomerType(orderService)
}
