/*
 * Kodein provider that resolves the CouponService tagged "original" and wraps it in a new
 * ValidateItemPromotionUseCase each time it runs.
 */
package app.di.modules

import app.cart.usecase2.ValidateItemPromotionUseCase
import cart.order.service.CouponService
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val ToBasicView: (NoArgSimpleBindingKodein<Any?>) -> ValidateItemPromotionUseCase = { kodein ->
    val orderService: CouponService = kodein.instance(tag = "original")
    ValidateItemPromotionUseCase(
        orderService
    )
}
