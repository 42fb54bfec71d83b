/*
 * Suspend wrapper that clears the cart through preferencesHelper.clearCart.
 */
package app.data

suspend fun AppDataManager.clearCartSuspend() {
    preferencesHelper.clearCart()
}
