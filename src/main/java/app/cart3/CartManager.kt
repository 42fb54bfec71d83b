/*
 * Sets up the cart's order when the manager is built. The constructor fetches the current order
 * and stamps it with codes from the given ShippingConfigSet. It then passes that set's per-seller
 * configs on and hands the order to ReloadOrder. Every collaborator comes from the supplied Kodein
 * container: some stay private for that setup and the rest are exposed to callers. Because the
 * setup runs in init, a failed fetch makes construction itself throw.
 */
package app.cart3

import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.KodeinAware
import app.cart.usecase.check.CheckOrderUseCase as ClearCart
import app.cart.usecase.check.AlwaysValidUseCase as OpenCart
import app.cart.usecase2.ApplyProductPromotionUseCase as AddItem
import app.cart.usecase2.ValidateItemPromotionUseCase as ApplyItemPromotion
import app.cart.usecase2.ApplyOrderCouponUseCase as ApplyOrderPromotion
import app.cart.usecase2.ApplyPromotionToProductsUseCase as ClearItemsAfterCreateOrder
import app.cart.usecase2.GetOrderTotalUseCase as ExportItems
import app.cart.usecase2.GetOrderUseCase as GetOrder
import app.cart.usecase2.GetItemsForPromotionUseCase as ImportItems
import app.cart.usecase2.RemoveItemUseCase as RemoveItem
import app.cart.usecase2.CountPromotionUsageUseCase as RemoveOrderPromotions
import app.cart.usecase2.ValidateShippingConfigs as SetShippingConfigs
import app.cart.usecase2.ToggleItemSelection as ToggleItem
import app.cart.usecase2.UpdateCustomerType
import app.cart.usecase2.UpdateItemQuantity as UpdateItem
import app.cart.usecase2.ReloadOrder
import app.cart.usecase2.UpdateOrder as UpdateOrderData
import app.cart.usecase2.UpdateService
import app.cart.promotion.usecase.SellerPromotionsUseCase as GetCouponsForOrder
import app.cart.promotion.usecase.LoadPromotionsUseCase as GetRecommendedPromotionsForOrder
import app.cart.promotion.usecase.ApplyRecommendationUseCase as SetPromotionRecommendationForOrder
import app.cart.promotion.usecase.SyncPromotionsUseCase as StorePromotionsForOrder

class CartManager(
    override val kodein: Kodein,
    private val shippingConfig: ShippingConfigSet
) : KodeinAware {
    companion object {
        /**
         * Shared mutable slot that is null until some code assigns it, so readers must handle
         * null.
         */
        var instance: CartManager? = null
    }

    /**
     * Each by instance() property is looked up in kodein when it is first read. A missing binding
     * therefore fails at that read, which happens during construction only for the ones init uses.
     */
    val setShippingConfig: SetShippingConfigs by instance()
    private val getOrder: GetOrder by instance()
    private val updateOrder: ReloadOrder by instance()
    val addItem: AddItem by instance()
    private val applyItemPromotion: ApplyItemPromotion by instance()
    val updateItem: UpdateItem by instance()
    val removeItem: RemoveItem by instance()
    val toggleItem: ToggleItem by instance()
    val storePromotionsForOrder: StorePromotionsForOrder by instance()
    val exportItems: ExportItems by instance()
    val importItems: ImportItems by instance()
    val openCart: OpenCart by instance()
    val clearCart: ClearCart by instance()
    val applyOrderPromotion: ApplyOrderPromotion by instance()
    val removeOrderPromotions: RemoveOrderPromotions by instance()
    private val getRecommendedPromotionsForOrder: GetRecommendedPromotionsForOrder by instance()
    private val setPromotionRecommendationForOrder: SetPromotionRecommendationForOrder by instance()
    val getCouponsForOrder: GetCouponsForOrder by instance()
    val clearItemsAfterCreateOrder: ClearItemsAfterCreateOrder by instance()
    val updateOrderData: UpdateOrderData by instance()
    private val updateCustomerType: UpdateCustomerType by instance()
    private val updateService: UpdateService by instance()

    init {
        val result = fetchOrder()
        // Stops construction on failure, before the order is read or changed.
        if (result.failed) {
            throw result.error()
        }

        val order = result.value()
        // The pairing is crossed: terminalCode takes the label and channelCode takes the code.
        order.terminalCode =
            shippingConfig.label
        order.channelCode =
            shippingConfig.code
        // Runs after both codes are set on the order and before ReloadOrder, passing the config
        // list exactly as given.
        setShippingConfig.execute(SetShippingConfigs.Params(shippingConfig.configs))
        // ReloadOrder receives the same order object that was just modified, carrying its new
        // codes.
        updateOrder.execute(ReloadOrder.Params(order))
    }

    /**
     * Runs getOrder with default params on every call and caches nothing here, so callers must
     * check failed before calling value().
     */
    fun fetchOrder() = getOrder.execute(GetOrder.GetOrderParams())
}
