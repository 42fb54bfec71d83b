/*
 * Kodein singleton creator that builds the LoadPromotionsUseCase from the PromotionService bound
 * under the "original" tag, so it shares that cached service instance.
 */
package app.di.modules

import cart.order.service.promotion.PromotionService
import app.cart.promotion.usecase.LoadPromotionsUseCase
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object CacheFactory : (NoArgSimpleBindingKodein<Any?>) -> LoadPromotionsUseCase {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): LoadPromotionsUseCase = LoadPromotionsUseCase(kodein.instance<PromotionService>("original"))
}
