/*
 * Supplies the bodies of the three domain modules, and the private index decides which set of
 * bindings a Kodein builder receives. Index 0 (Domain) only imports the Service and UseCase
 * modules. Index 1 binds the coupon and promotion services under the "original" and "temp" tags.
 * Index 2 binds every use case without a tag through a creator object. At runtime a use case
 * request runs its creator, which fetches "original"-tagged services, and those services fetch
 * dependencies bound under their own tag.
 */
package app.di.modules

import cart.order.service.CouponService
import cart.order.service.CartManagerImpl
import cart.order.service.promotion.PromotionService
import cart.order.service.promotion.PromotionServiceImpl
import app.cart.usecase.check.AlwaysValidUseCase
import app.cart.usecase.check.CheckOrderUseCase
import app.cart.usecase2.ApplyOrderCouponUseCase
import app.cart.usecase2.ApplyProductPromotionUseCase
import app.cart.usecase2.ApplyPromotionToProductsUseCase
import app.cart.usecase2.CountPromotionUsageUseCase
import app.cart.usecase2.GetItemsForPromotionUseCase
import app.cart.usecase2.GetOrderSummaryUseCase
import app.cart.usecase2.GetOrderTotalUseCase
import app.cart.usecase2.GetOrderUseCase
import app.cart.usecase2.ReloadOrder
import app.cart.usecase2.RemoveItemUseCase
import app.cart.usecase2.ToggleItemSelection
import app.cart.usecase2.UpdateCustomerType
import app.cart.usecase2.UpdateItemQuantity
import app.cart.usecase2.UpdateOrder
import app.cart.usecase2.UpdateService
import app.cart.usecase2.ValidateItemPromotionUseCase
import app.cart.usecase2.ValidateShippingConfigs
import app.cart.promotion.usecase.ApplyRecommendationUseCase
import app.cart.promotion.usecase.LoadPromotionsUseCase
import app.cart.promotion.usecase.SellerPromotionsUseCase
import app.cart.promotion.usecase.SyncPromotionsUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The private constructor limits instances to the three in the companion, so only indices 0, 1 and
 * 2 ever reach invoke.
 */
class DomainModuleBindings private constructor(private val index: Int) : (Kodein.Builder) -> Unit {
    companion object {
        val DOMAIN_BINDINGS = DomainModuleBindings(0)
        val SERVICE_BINDINGS = DomainModuleBindings(1)
        val USE_CASE_BINDINGS = DomainModuleBindings(2)
    }

    /**
     * DomainModule reads these objects when its modules are created, while this method reads
     * DomainModule's modules only when Kodein runs a module's init, so the two objects can refer
     * to each other without an initialization cycle.
     */
    override fun invoke(kodein: Kodein.Builder): Unit {
        when (this.index) {
            0 -> {
                // importOnce skips a module already imported into this builder, and allowOverride
                // = false makes a binding that clashes with an existing one fail the build.
                kodein.importOnce(module = DomainModule.SERVICE, allowOverride = false)
                kodein.importOnce(module = DomainModule.USE_CASE, allowOverride = false)
            }
            1 -> {
                // Each service resolves its two constructor arguments with the same tag it is
                // bound under, so the "original" and "temp" services are separate singletons built
                // from separately tagged dependencies.
                kodein.bind<CouponService>(tag = "original", overrides = null) with kodein.singleton { CartManagerImpl(instance(tag = "original"), instance(tag = "original")) }
                kodein.bind<PromotionService>(tag = "original", overrides = null) with kodein.singleton { PromotionServiceImpl(instance(tag = "original"), instance(tag = "original")) }
                kodein.bind<CouponService>(tag = "temp", overrides = null) with kodein.singleton { CartManagerImpl(instance(tag = "temp"), instance(tag = "temp")) }
                kodein.bind<PromotionService>(tag = "temp", overrides = null) with kodein.singleton { PromotionServiceImpl(instance(tag = "temp"), instance(tag = "temp")) }
            }
            // Bindings are resolved lazily on retrieval, so the order of these lines does not
            // matter; a creator may fetch a type bound later or in another imported module.
            2 -> {
                // Use cases are bound without a tag, so callers fetch them by type alone;
                // singleton(creator) runs the creator on first retrieval and caches the result for
                // the container's lifetime.
                kodein.bind<GetOrderUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToPricingView)
                kodein.bind<GetOrderSummaryUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToGroupView)
                kodein.bind<ValidateShippingConfigs>(tag = null, overrides = null) with kodein.singleton(creator = ToOptionView)
                kodein.bind<ReloadOrder>(tag = null, overrides = null) with kodein.singleton(creator = ToSettingView)
                kodein.bind<ApplyProductPromotionUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToBenefitView)
                kodein.bind<ValidateItemPromotionUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToBasicView)
                kodein.bind<RemoveItemUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToBenefitRuleView)
                kodein.bind<UpdateItemQuantity>(tag = null, overrides = null) with kodein.singleton(creator = ToRangeView)
                kodein.bind<ToggleItemSelection>(tag = null, overrides = null) with kodein.singleton(creator = ToLinkView)
                // Example: the first request for SyncPromotionsUseCase runs DataPairFactory, which
                // creates the "original" PromotionService and CouponService; a later
                // ApplyOrderCouponUseCase request through ManagerFactory reuses both cached
                // instances instead of building new ones.
                kodein.bind<SyncPromotionsUseCase>(tag = null, overrides = null) with kodein.singleton(creator = DataPairFactory)
                kodein.bind<GetOrderTotalUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ItemFactory)
                kodein.bind<GetItemsForPromotionUseCase>(tag = null, overrides = null) with kodein.singleton(creator = HandlerFactory)
                kodein.bind<AlwaysValidUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ListenerFactory)
                kodein.bind<CheckOrderUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ReaderFactory)
                kodein.bind<ApplyOrderCouponUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ManagerFactory)
                kodein.bind<CountPromotionUsageUseCase>(tag = null, overrides = null) with kodein.singleton(creator = LoaderFactory)
                kodein.bind<LoadPromotionsUseCase>(tag = null, overrides = null) with kodein.singleton(creator = CacheFactory)
                kodein.bind<ApplyRecommendationUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToDiscountDetail)
                kodein.bind<SellerPromotionsUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToDiscountSummary)
                kodein.bind<ApplyPromotionToProductsUseCase>(tag = null, overrides = null) with kodein.singleton(creator = ToPricingBenefitView)
                kodein.bind<UpdateOrder>(tag = null, overrides = null) with kodein.singleton(creator = ToFullPromotionView)
                kodein.bind<UpdateCustomerType>(tag = null, overrides = null) with kodein.singleton(creator = ToLimitView)
                kodein.bind<UpdateService>(tag = null, overrides = null) with kodein.singleton(creator = ToRuleView)
            }
        }
    }
}
