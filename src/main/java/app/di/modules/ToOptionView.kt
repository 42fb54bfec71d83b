/*
 * Kodein provider that creates ValidateShippingConfigs from the CouponService bound under tag
 * "original", resolved each time the lambda executes.
 */
package app.di.modules

import app.cart.usecase2.ValidateShippingConfigs
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToOptionView: (NoArgSimpleBindingKodein<Any?>) -> ValidateShippingConfigs = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ValidateShippingConfigs(orderService)
}
