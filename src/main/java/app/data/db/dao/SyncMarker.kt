package app.data.db.dao

import androidx.lifecycle.LiveData
import vn.synoren.android.brinonex.data.model.db.Product

/**
 * Room DAO of the product table, implemented by ProductDaoImpl.
 */
interface SyncMarker {
    fun getProducts(offset: Int, count: Int): LiveData<List<Product>>

    suspend fun insert(product: Product)

    suspend fun insertAll(products: List<Product>)

    suspend fun clearTable()
}
