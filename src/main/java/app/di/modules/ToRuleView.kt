/*
 * Kodein provider that creates UpdateService from the CouponService bound under tag "original",
 * resolved per invocation.
 */
package app.di.modules

import app.cart.usecase2.UpdateService
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToRuleView: (NoArgSimpleBindingKodein<Any?>) -> UpdateService = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    UpdateService(orderService)
}
