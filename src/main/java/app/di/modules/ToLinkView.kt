package app.di.modules

import app.cart.usecase2.ToggleItemSelection
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Selection toggling uses the "original"-tagged CouponService; Kodein throws if it is missing.
 */
val ToLinkView: (NoArgBindingKodein<Any?>) -> ToggleItemSelection = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ToggleItemSelection(orderService)
}
