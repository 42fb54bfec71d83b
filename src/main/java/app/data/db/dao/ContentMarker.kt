package app.data.db.dao

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank

/**
 * Room DAO of the payment bank table, implemented by PaymentBankDaoImpl.
 */
interface ContentMarker {
    suspend fun getAll(): List<PaymentBank>

    suspend fun insert(bank: PaymentBank)

    suspend fun deleteOld()
}
