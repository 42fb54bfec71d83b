/*
 * Abstract Room database with four abstract getters, one per data access type; none has a body
 * here, so a subclass must supply each.
 */
package vn.synoren.android.brinonex.data.local.db

import androidx.room.RoomDatabase
import app.data.db.dao.ContentMarker
import app.data.db.dao.DataMarker
import app.data.db.dao.SyncMarker
import app.data.db.dao.ValueMarker

abstract class AppDatabase : RoomDatabase() {
    abstract fun getSellerDao(): DataMarker

    abstract fun getProductDao(): SyncMarker

    abstract fun getPaymentBankDao(): ContentMarker

    abstract fun getSuggestionDao(): ValueMarker

}
