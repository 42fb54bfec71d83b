package app.data

import vn.synoren.android.brinonex.data.model.db.Product

/**
 * The whole list is handed to preferencesHelper, and an empty list is passed on too.
 */
suspend fun AppDataManager.saveCartSuspend(products: List<Product>) {
    preferencesHelper.saveCart(products)
}
