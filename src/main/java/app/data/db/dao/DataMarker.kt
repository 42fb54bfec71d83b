package app.data.db.dao

import vn.synoren.android.brinonex.data.model.db.firebase.Seller

/**
 * Room DAO of the seller table, implemented by SellerDaoImpl.
 */
interface DataMarker {
    suspend fun insertAll(sellers: List<Seller>)

    suspend fun getAll(): List<Seller>

    suspend fun findById(id: Int): Seller
}
