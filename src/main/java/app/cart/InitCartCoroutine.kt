/*
 * A suspend block that converts the view model's current cart and the given products into list
 * rows and posts them to cartItems, which works from any thread.
 */
package app.cart

import vn.synoren.android.brinonex.data.model.db.Product
import kotlinx.coroutines.CoroutineScope

internal class InitCartCoroutine(
  private val cartInit: CartInitLambda,
  private val items: List<Product>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    cartInit.viewModel.cartItems.postValue(
      cartInit.viewModel.convertSellerAndProductItems(
        cartInit.viewModel.cartLiveData.value,
        items
      )
    )
  }
}
