package vn.synoren.android.auth.core.data.local.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T> {
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract suspend fun insert(obj: T?): Long
  @Update(onConflict = OnConflictStrategy.IGNORE)
  abstract suspend fun update(obj: T?)

  @Delete
  abstract suspend fun delete(obj: T?)

  // Insert first; an ignored insert (-1) means the row exists, so update it instead
  @Transaction
  open suspend fun upsert(obj: T) {
    // With IGNORE, a key conflict returns -1 instead of throwing; @Transaction keeps the insert
    // and the follow-up update atomic.
    val id = insert(obj)
    if (id == -1L) {
      update(obj)
    }
  }
}
