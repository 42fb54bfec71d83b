/*
 * Saves cart lines through preferencesHelper.saveCart, passing a mutable copy of the list.
 */
package app.data

import app.order.model2.CartData

suspend fun AppDataManager.saveCartSuspend(products: List<CartData>) {
    preferencesHelper.saveCart(products.toMutableList())
}
