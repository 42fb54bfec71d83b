/*
 * Kodein provider that constructs UpdateItemQuantity around the "original"-tagged CouponService,
 * looked up every time it runs.
 */
package app.di.modules

import app.cart.usecase2.UpdateItemQuantity
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToRangeView: (NoArgSimpleBindingKodein<Any?>) -> UpdateItemQuantity = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    UpdateItemQuantity(orderService)
}
