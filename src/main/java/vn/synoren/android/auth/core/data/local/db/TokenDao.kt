/*
 * Returns one iam_token row or deletes them all. Writes come from BaseDao.
 */
package vn.synoren.android.auth.core.data.local.db

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class TokenDao : BaseDao<TokenEntity>() {
  @Query("select * from iam_token limit 1")
  abstract suspend fun getOne(): TokenEntity

  @Query("delete from iam_token")
  abstract suspend fun deleteAll()
}
