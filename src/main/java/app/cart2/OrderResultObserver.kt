/*
 * Handles one addItem or updateItemQuantity result. On success, the returned order becomes
 * CartHelper's cart and the item goes to the callback. Whether or not it succeeds, the source is
 * detached before any callback runs.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class OrderResultObserver<T>(
        private val cartHelper: CartHelper,
        private val source: LiveData<Result<OrderResult<T>>>,
        private val callback: ((T) -> Unit)?
) : Observer<Result<OrderResult<T>>> {
    override fun onChanged(it: Result<OrderResult<T>>) {
        if (it.isSuccess) {
            cartHelper.cartLiveData.value = it.getOrNull()!!.order
        }
        cartHelper.cartLiveData.removeSource(source)
        it.getOrNull()?.let { result -> callback?.invoke(result.value) }
    }
}
