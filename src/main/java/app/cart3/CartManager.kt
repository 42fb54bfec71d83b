package app.cart3

import org.kodein.di.Kodein
import org.kodein.di.erased.instance
import t.a.a.o
import vn.synoren.multiplatform.cart.domain.usecases.cart.ClearCart
import vn.synoren.multiplatform.cart.domain.usecases.cart.OpenCart
import vn.synoren.multiplatform.cart.domain.usecases.order.AddItem
import vn.synoren.multiplatform.cart.domain.usecases.order.ApplyItemPromotion
import vn.synoren.multiplatform.cart.domain.usecases.order.ApplyOrderPromotion
import vn.synoren.multiplatform.cart.domain.usecases.order.ClearItemsAfterCreateOrder
import vn.synoren.multiplatform.cart.domain.usecases.order.ExportItems
import vn.synoren.multiplatform.cart.domain.usecases.order.GetOrder
import vn.synoren.multiplatform.cart.domain.usecases.order.ImportItems
import vn.synoren.multiplatform.cart.domain.usecases.order.RemoveItem
import vn.synoren.multiplatform.cart.domain.usecases.order.RemoveOrderPromotions
import vn.synoren.multiplatform.cart.domain.usecases.order.SetShippingConfigs
import vn.synoren.multiplatform.cart.domain.usecases.order.ToggleItem
import app.cart.usecase2.UpdateCustomerType
import vn.synoren.multiplatform.cart.domain.usecases.order.UpdateItem
import app.cart.usecase2.UpdateOrder
import vn.synoren.multiplatform.cart.domain.usecases.order.UpdateOrderData
import app.cart.usecase2.UpdateService
import vn.synoren.multiplatform.cart.domain.usecases.promotion.GetCouponsForOrder
import vn.synoren.multiplatform.cart.domain.usecases.promotion.GetRecommendedPromotionsForOrder
import vn.synoren.multiplatform.cart.domain.usecases.promotion.SetPromotionRecommendationForOrder
import vn.synoren.multiplatform.cart.domain.usecases.promotion.StorePromotionsForOrder

/**
 * Building this class has side effects: it loads the current order, stamps it and saves it back.
 */
class CartManager(
    override val kodein: Kodein,
    private val shippingConfig: ShippingConfigSet
) : o {
    companion object {
        var instance: CartManager? = null
    }

    /**
     * Each use case is resolved from kodein lazily, on first access, so the init block is what
     * first pulls them in.
     */
    private val setShippingConfig: SetShippingConfigs by instance()
    private val getOrder: GetOrder by instance()
    private val updateOrder: UpdateOrder by instance()
    private val addItem: AddItem by instance()
    private val applyItemPromotion: ApplyItemPromotion by instance()
    private val updateItem: UpdateItem by instance()
    private val removeItem: RemoveItem by instance()
    private val toggleItem: ToggleItem by instance()
    private val storePromotionsForOrder: StorePromotionsForOrder by instance()
    private val exportItems: ExportItems by instance()
    private val importItems: ImportItems by instance()
    private val openCart: OpenCart by instance()
    private val clearCart: ClearCart by instance()
    private val applyOrderPromotion: ApplyOrderPromotion by instance()
    private val removeOrderPromotions: RemoveOrderPromotions by instance()
    private val getRecommendedPromotionsForOrder: GetRecommendedPromotionsForOrder by instance()
    private val setPromotionRecommendationForOrder: SetPromotionRecommendationForOrder by instance()
    private val getCouponsForOrder: GetCouponsForOrder by instance()
    private val clearItemsAfterCreateOrder: ClearItemsAfterCreateOrder by instance()
    private val updateOrderData: UpdateOrderData by instance()
    private val updateCustomerType: UpdateCustomerType by instance()
    private val updateService: UpdateService by instance()

    init {
        // If the order cannot be loaded, the error is rethrown and construction fails, leaving no
        // half-set-up manager.
        val result = fetchOrder()
        if (result.failed) {
            throw result.error()
        }

        val order = result.value()
        // The set's label goes to terminalCode and its code to channelCode.
        order.terminalCode =
            shippingConfig.label
        order.channelCode =
            shippingConfig.code
        // Shipping configs are applied before the stamped order is saved with updateOrder.
        setShippingConfig.execute(SetShippingConfigs.Params(shippingConfig.configs))
        updateOrder.execute(UpdateOrder.Params(order))
    }

    /**
     * Each call runs GetOrder again with empty params.
     */
    fun fetchOrder() = getOrder.execute(GetOrder.Params())
}
