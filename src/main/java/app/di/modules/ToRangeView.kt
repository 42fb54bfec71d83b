package app.di.modules

import app.cart.usecase2.UpdateItemQuantity
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.erased.instance

/**
 * Quantity updates go through the "original"-tagged CouponService binding.
 */
val ToRangeView: (NoArgBindingKodein<Any?>) -> UpdateItemQuantity = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    UpdateItemQuantity(orderService)
}
