/*
 * Declares the cart operations that CartHelper calls through its data source. Operations that
 * change the cart return LiveData of Kotlin Result, and CartHelper uses only the first emission
 * before it detaches. addItem and updateItemQuantity wrap the new cart with the affected line item
 * in OrderResult. Suspending operations return Result2 instead. cart is a snapshot that CartHelper
 * reads to seed and refresh its own stream.
 */
package app.cart2

import androidx.lifecycle.LiveData
import app.cart.usecase2.UpdateOrder
import app.gson.Result2
import app.order.model2.CartData
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import app.promotion.model.Product2
import app.promotion.model.PromotionDefinition
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion
import vn.synoren.android.brinonex.data.model.db.firebase.ShippingFee

interface CartRepository {
    fun observeCart(): LiveData<Result<Cart?>>

    val cart: Cart?

    suspend fun fetchCartItems(
    ): Result2<List<CartData>>

    suspend fun importItems(items: List<CartData>): Result2<List<OrderLineItem>>

    fun getOrderForItem(productId: String): LiveData<Result<Cart?>>

    fun addItem(
        product: Product,
        quantity: Int,
        promotion: Promotion.Definition?,
        coupon: String?
    ): LiveData<Result<OrderResult<OrderLineItem>>>

    fun updateItemQuantity(
        productId: String,
        quantity: Int
    ): LiveData<Result<OrderResult<OrderLineItem?>>>

    fun updateItemSelection(
        productId: String,
        selected: Boolean
    ): LiveData<Result<Cart?>>

    fun applyCoupon(
        promotion: Promotion.Definition,
        coupon: String?
    ): LiveData<Result<Cart?>>

    suspend fun clearCart(): Result2<Boolean>

    /**
     * ItemByIdMapper calls this on every cart emission, and productId may be null.
     */
    fun getItemDetails(productId: Int?): Map<String, Any>?

    fun applyPromotions(promotions: List<Promotion.Definition>): LiveData<Result<Cart?>>

    fun getOrderForItems(productIds: List<String>): LiveData<Result<Cart?>>

    fun calculateShippingFee(
        items: List<Product2>?,
        promotions: List<PromotionDefinition>?
    ): Result2<UpdateOrder.UpdateOrderResult>

    suspend fun validateCart(): Result2<Boolean>

    fun setShippingFees(shippingFees: List<ShippingFee>)
}
