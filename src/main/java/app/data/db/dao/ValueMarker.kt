package app.data.db.dao

import androidx.lifecycle.LiveData
import vn.synoren.android.brinonex.data.model.db.Suggestion

/**
 * Room DAO of the suggestion table, implemented by SuggestionDaoImpl.
 */
interface ValueMarker {
    fun getAll(): LiveData<List<Suggestion>>

    suspend fun insert(suggestion: Suggestion)

    suspend fun deleteOld(maxCount: Int)
}
