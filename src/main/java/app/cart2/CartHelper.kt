/*
 * Connects the local cart data source to LiveData for the UI. Each call that changes the cart gets
 * a LiveData from the data source and attaches it to cartLiveData as a one-shot source. If the
 * first result succeeds, it becomes the new cart. The source is then detached and the callback
 * runs. Filtered items, their total quantity and item details are all mapped from cartLiveData, so
 * they refresh whenever it takes a new cart.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.data.AppDataSource
import app.gson.Result2
import app.order.model2.CartData
import app.order.model2.Cart
import app.order.model2.OrderLineItem
import vn.synoren.android.brinonex.data.model.db.Product
import vn.synoren.android.brinonex.data.model.db.Promotion

class CartHelper(val dataManager: AppDataSource) {
    /**
     * Starts false, and in this class only hideLoading writes it, using postValue so it can be
     * called from any thread.
     */
    val loading = MutableLiveData(false)

    /**
     * Cập nhật đơn sau khi apply promotions
     */
    fun applyPromotions(promotions: List<Promotion.Definition>, callback: ((Cart?) -> Unit)? = null) {
        observeOrder(dataManager.getLocalDataSource().applyPromotions(promotions), callback)
    }

    fun applyCoupon(orderCoupon: Promotion.Definition, couponCode: String, callback: ((Cart?) -> Unit)? = null) {
        observeOrder(dataManager.getLocalDataSource().applyCoupon(orderCoupon, couponCode), callback)
    }

    fun applyPromotionIds(promotionIds: List<String>, callback: ((Cart?) -> Unit)? = null) {
        observeOrder(dataManager.getLocalDataSource().getOrderForItems(promotionIds), callback)
    }

    fun updateItemSelection(itemId: String, selected: Boolean, callback: ((Cart?) -> Unit)? = null) {
        observeOrder(dataManager.getLocalDataSource().updateItemSelection(itemId, selected), callback)
    }

    fun observeItemOrder(itemId: String, callback: ((Cart?) -> Unit)?) {
        observeOrder(dataManager.getLocalDataSource().getOrderForItem(itemId), callback)
    }

    /**
     * Built on first access and seeded with the data source's cart at that moment. As a
     * MediatorLiveData it listens to its sources only while it has an active observer, so
     * callbacks passed to the methods here run only then.
     */
    val cartLiveData: MediatorLiveData<Cart> by lazy {
        MediatorLiveData<Cart>().apply {
            value = dataManager.getLocalDataSource().cart
        }
    }

    /**
     * Each read of this property builds a new mapped LiveData, so keep the returned object instead
     * of reading it again.
     */
    val filteredItems: LiveData<List<OrderLineItem>>
        get() = Transformations.map(cartLiveData, FilteredItemsMapper())

    /**
     * Uses setValue after the import, whatever its outcome, so the coroutine must resume on the
     * main thread; the import result is returned unchanged.
     */
    suspend fun importItems(items: List<CartData>): Result2<List<OrderLineItem>> {
        val res = dataManager.getLocalDataSource().importItems(items)
        cartLiveData.value = dataManager.getLocalDataSource().cart
        return res
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    fun addItem(
        product: Product,
        quantity: Int = 1,
        promotion: Promotion.Definition? = null,
        coupon: String? = null,
        callback: ((OrderLineItem) -> Unit)? = null
    ) {
        val source = dataManager.getLocalDataSource().addItem(product, quantity, promotion, coupon)
        cartLiveData.addSource(source, OrderResultObserver(this, source, callback))
    }

    fun updateItemQuantity(itemId: String, quantity: Int, callback: ((OrderLineItem?) -> Unit)? = null) {
        val source = dataManager.getLocalDataSource().updateItemQuantity(itemId, quantity)
        cartLiveData.addSource(source, OrderResultObserver(this, source, callback))
    }

    /**
     * The cart is re-read and posted whatever clearCart returns; postValue lets this run on any
     * thread, and observers see the change later.
     */
    suspend fun clearCart() {
        dataManager.getLocalDataSource().clearCart()
        cartLiveData.postValue(dataManager.getLocalDataSource().cart)
    }

    /**
     * A failed result leaves the cart as it was but still calls back, with null. The cart is set
     * before the source is removed and the callback runs, so a callback that reads cartLiveData
     * sees the new cart.
     */
    private fun observeOrder(source: LiveData<Result<Cart?>>, callback: ((Cart?) -> Unit)?) {
        cartLiveData.addSource(source, object : Observer<Result<Cart?>> {
            override fun onChanged(it: Result<Cart?>) {
                if (it.isSuccess) {
                    cartLiveData.value = it.getOrNull()
                }
                cartLiveData.removeSource(source)
                callback?.invoke(it.getOrNull())
            }
        })
    }

    fun getItemDetails(productId: Int? = null): LiveData<Map<String, Any>?> =
        Transformations.map(cartLiveData, ItemByIdMapper(this, productId))

    fun getTotalQuantity(): LiveData<Int> {
        return Transformations.map(filteredItems, TotalQuantityMapper())
    }
}
