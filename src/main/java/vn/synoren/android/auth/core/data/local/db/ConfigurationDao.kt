/*
 * Reads and clears iam_configuration. Insert, update and upsert come from BaseDao, where a
 * conflicting insert turns into an update.
 */
package vn.synoren.android.auth.core.data.local.db

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class ConfigurationDao : BaseDao<ConfigurationEntity>() {
  @Query("select * from iam_configuration limit 1")
  abstract suspend fun getOne(): ConfigurationEntity

  @Query("delete from iam_configuration")
  abstract suspend fun deleteAll()
}
