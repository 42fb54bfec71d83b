/*
 * A suspend block that clears the cart through the view model's CartHelper.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

internal class ClearCartCoroutine(
  private val cartViewModel: CartViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    cartViewModel.cartHelper.clearCart()
  }
}
