/*
 * Kodein provider that constructs ToggleItemSelection from the CouponService bound under tag
 * "original", looked up on each invocation.
 */
package app.di.modules

import app.cart.usecase2.ToggleItemSelection
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToLinkView: (NoArgSimpleBindingKodein<Any?>) -> ToggleItemSelection = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ToggleItemSelection(orderService)
}
