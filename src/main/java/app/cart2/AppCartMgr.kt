/*
 * Adapts a CartManager to CartRepository. Each method casts one of the manager's use-case
 * properties to a concrete use-case type, runs it with a params object, and turns the CartResult
 * into a Result2 or into a LiveData that emits a Kotlin Result. Most mutating calls go through
 * applyAction, which on success emits the manager's current order rather than the use case's own
 * value. addItem and updateItemQuantity instead pair that order with the use-case value in an
 * OrderResult. The cart getter is read after the use case runs, so the emitted order already
 * includes the change.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cart.promotion.order.PromotionUtils
import app.cart.promotion.usecase.SellerPromotionsUseCase
import app.cart.promotion.usecase.SyncPromotionsUseCase
import app.cart.usecase.check.AlwaysValidUseCase
import app.cart.usecase2.ApplyPromotionToProductsUseCase
import app.cart.usecase2.ApplyOrderCouponUseCase
import app.cart.usecase2.ApplyProductPromotionUseCase
import app.cart.usecase.check.CheckOrderUseCase
import app.cart.usecase2.CountPromotionUsageUseCase
import app.cart.usecase2.GetItemsForPromotionUseCase
import app.cart.usecase2.GetOrderTotalUseCase
import app.cart.usecase2.RemoveItemUseCase
import app.cart.usecase2.ToggleItemSelection
import app.cart.usecase2.UpdateItemQuantity
import app.cart.usecase2.UpdateOrder
import app.cart.usecase2.ValidateShippingConfigs
import app.cart3.CartManager
import app.cart3.ShippingConfigSet
import app.cart3.result.CartResult
import app.gson.Result2
import app.order.model2.Cart
import app.order.model2.CartData
import app.order.model2.OrderLineItem
import app.promotion.model.PromotionDefinition
import app.promotion.model.Product2
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee
import vn.synoren.multiplatform.cart.exceptions.BaseException

@Suppress("UNCHECKED_CAST")
class AppCartMgr(
        /** Instance of the cart manager controlling all the order updates */
        private val libCartManager: CartManager
) : CartRepository {

    override fun applyPromotions(promotions: List<Promotion.Definition>): LiveData<Result<Cart?>> {
        // The liveData builder starts only when the returned LiveData gets an active observer, so
        // the sync does not run until then.
        return applyAction {
                (libCartManager.storePromotionsForOrder as SyncPromotionsUseCase).execute(SyncPromotionsUseCase.PromotionsParams(promotions))
        }
    }

    override suspend fun fetchCartItems(): Result2<List<CartData>> {
        // Any result that is not a Failure counts as success, and its value is passed through
        // unchanged.
        return when (val fetchResult = (libCartManager.exportItems as GetOrderTotalUseCase)
                .execute(GetOrderTotalUseCase.GetOrderTotalParams())) {
            is CartResult.Failure -> {
                Result2.Failure(fetchResult.error)
            }
            else -> Result2.Success(fetchResult.value)
        }
    }

    override suspend fun validateCart(): Result2<Boolean> {
        // Only failure is reported; any other result becomes true, and its value is dropped.
        return when (val result = (libCartManager.clearItemsAfterCreateOrder as ApplyPromotionToProductsUseCase)
                .execute(ApplyPromotionToProductsUseCase.ApplyPromotionToProductsParams())) {
            is CartResult.Failure -> {
                Result2.Failure(result.error)
            }
            else -> Result2.Success(true)
        }
    }

    override fun setShippingFees(policies: List<ShippingFee>) {
        // Each ShippingFee is copied field by field into a ShippingConfig in constructor order, so
        // a list of n fees yields n configs.
        policies.map {
            ShippingConfigSet.ShippingConfig(
                    it.sellerId,
                    it.shippingFeeSku,
                    it.shippingFee,
                    it.freeShippingMilestone,
                    it.shippingItemName
            )
        }.apply {
            (libCartManager.setShippingConfig as ValidateShippingConfigs).execute(ValidateShippingConfigs.Params(this))
        }
    }

    override fun calculateShippingFee(
            products: List<Product2>?,
            promotions: List<PromotionDefinition>?
    ): Result2<UpdateOrder.UpdateOrderResult> {
        // Unlike the suspend methods, this runs synchronously on the caller's thread and always
        // passes false as the third Params argument.
        return when (val result = (libCartManager.updateOrderData as UpdateOrder)
                .execute(UpdateOrder.Params(products, promotions, false))) {
            is CartResult.Failure -> {
                Result2.Failure(result.error)
            }
            else -> Result2.Success(result.value)
        }
    }

    override fun updateItemSelection(
            itemId: String,
            selected: Boolean
    ): LiveData<Result<Cart?>> {
        return applyAction {
            (libCartManager.toggleItem as ToggleItemSelection)
                    .execute(ToggleItemSelection.Params(itemId, selected))
        }
    }

    /**
     * Returns the use case's value directly, with no Result wrapping.
     */
    override fun getItemDetails(sellerId: Int?): Map<String, Any> {
        return (libCartManager.getCouponsForOrder as SellerPromotionsUseCase)
                .execute(SellerPromotionsUseCase.SellerParams(sellerId)).value
    }

    override fun applyCoupon(
            orderCoupon: Promotion.Definition,
            couponCode: String?
    ): LiveData<Result<Cart?>> {
        return applyAction {
            // Runs inside the deferred action, so the coupon definition is changed only when the
            // LiveData is observed, and before the coupon use case reads it.
            PromotionUtils.updateCouponInfo(orderCoupon, couponCode)
            (libCartManager.applyOrderPromotion as ApplyOrderCouponUseCase)
                    .execute(ApplyOrderCouponUseCase.Params(orderCoupon))
        }
    }

    override suspend fun importItems(items: List<CartData>): Result2<List<OrderLineItem>> {
        return when (val result = (libCartManager.importItems as GetItemsForPromotionUseCase)
                .execute(GetItemsForPromotionUseCase.Params(items))) {
            is CartResult.Failure -> {
                Result2.Failure(result.error)
            }
            else -> Result2.Success(result.value)
        }
    }

    override fun observeCart(): LiveData<Result<Cart?>> {
        return applyAction {
            (libCartManager.openCart as AlwaysValidUseCase).execute(AlwaysValidUseCase.AlwaysValidParams())
        }
    }

    /**
     * Reads the manager's order on every access, so each caller gets the state at that moment
     * rather than a cached copy.
     */
    override val cart: Cart get() {
        return libCartManager.fetchOrder().value
    }

    override fun addItem(
            product: Product,
            quantity: Int,
            promotion: Promotion.Definition?,
            couponCode: String?
    ): LiveData<Result<OrderResult<OrderLineItem>>> {
        return liveData {
            // Mutates the caller's promotion in place. For example, a null or "  " code marks it
            // public and leaves its coupon untouched, while "ABC" stores the code in the condition
            // and marks it non-public.
            promotion?.let {
                if (couponCode.isNullOrBlank()) {
                    it.isPublic = true
                } else {
                    it.condition.coupon = couponCode
                    it.isPublic = false
                }
            }

            // Runs after the flags are set, so the use case receives the adjusted promotion.
            val result = (libCartManager.addItem as ApplyProductPromotionUseCase)
                    .execute(
                            ApplyProductPromotionUseCase.Params(
                                    product,
                                    quantity,
                                    promotion
                            )
                    )

            // On success, the order is read after the add, so OrderResult pairs the updated order
            // with the line item the use case returned.
            when (result) {
                is CartResult.Failure -> {
                    emit(Result.failure(result.error))
                }
                else -> emit(Result.success(OrderResult(cart, result.value)))
            }
        }
    }

    override fun updateItemQuantity(itemId: String, quantity: Int): LiveData<Result<OrderResult<OrderLineItem?>>> {
        return liveData {
            // Follows the same pattern as addItem; the OrderLineItem slot is nullable, so a
            // success may carry no item.
            when (val result = (libCartManager.updateItem as UpdateItemQuantity)
                        .execute(UpdateItemQuantity.Params(itemId, quantity))
                    ) {
                is CartResult.Failure -> {
                    emit(Result.failure(result.error))
                }
                else -> emit(Result.success(OrderResult(cart, result.value)))
            }
        }
    }

    /**
     * Runs the manager's removeItem use case for itemId and emits the order as it stands
     * afterwards.
     */
    override fun getOrderForItem(itemId: String): LiveData<Result<Cart?>> {
        return applyAction {
            (libCartManager.removeItem as RemoveItemUseCase)
                    .execute(RemoveItemUseCase.Params(itemId))
        }
    }

    /**
     * Passes the id list to the manager's removeOrderPromotions use case, then emits the resulting
     * order.
     */
    override fun getOrderForItems(promotionIds: List<String>): LiveData<Result<Cart?>> {
        return applyAction {
            (libCartManager.removeOrderPromotions as CountPromotionUsageUseCase)
                    .execute(CountPromotionUsageUseCase.Params(promotionIds))
        }
    }

    override suspend fun clearCart(): Result2<Boolean> {
        // As in validateCart, only a Failure is reported, and any other result becomes true.
        return when (val result = (libCartManager.clearCart as CheckOrderUseCase)
                .execute(CheckOrderUseCase.CheckOrderParams())) {
            is CartResult.Failure -> {
                Result2.Failure(result.error)
            }
            else -> Result2.Success(true)
        }
    }

    /** Applies the cart manager function and returns the new cart
     * state as a [LiveData] */
    fun applyAction(action: () -> CartResult<out Any, out BaseException>): LiveData<Result<Cart?>> {
        // Each call builds a new LiveData that emits once per activation, either a failure or the
        // current order.
        return liveData {
            // The action runs inside the builder's coroutine, so any exception it throws surfaces
            // there rather than at the applyAction call.
            when (val result = action()) {
                is CartResult.Failure -> {
                    // The error is typed as a Cart failure so both branches fit Result<Cart?>; on
                    // success the action's value is ignored.
                    emit(Result.failure<Cart>(result.error))
                }
                else -> emit(Result.success(cart))
            }
        }
    }
}
