/*
 * Stores, reads and clears the token and configuration rows through the two DAOs that AuthDB
 * exposes. Each method hands straight to one DAO call, so token and configuration methods never
 * touch each other's table.
 */
package vn.synoren.android.auth.core.data.local

import vn.synoren.android.auth.core.data.local.db.AuthDB
import vn.synoren.android.auth.core.data.local.db.ConfigurationDao
import vn.synoren.android.auth.core.data.local.db.ConfigurationEntity
import vn.synoren.android.auth.core.data.local.db.TokenDao
import vn.synoren.android.auth.core.data.local.db.TokenEntity

class DbHelper(private val authDB: AuthDB) {
  private val tokenDao = authDB.tokenDao
  private val configurationDao = authDB.configurationDao

  /**
   * Goes through BaseDao.upsert, so an entity whose id is already stored updates that row instead
   * of adding another.
   */
  suspend fun upsertIamToken(entity: TokenEntity) {
    tokenDao.upsert(entity)
  }

  suspend fun getIamToken(): TokenEntity {
    return tokenDao.getOne()
  }

  suspend fun deleteIamToken() {
    // Empties the whole iam_token table, not only the row with id 1.
    tokenDao.deleteAll()
  }

  suspend fun upsertIamConfiguration(entity: ConfigurationEntity) {
    configurationDao.upsert(entity)
  }

  suspend fun getIamConfiguration(): ConfigurationEntity {
    return configurationDao.getOne()
  }

  suspend fun deleteIamConfiguration() {
    configurationDao.deleteAll()
  }
}
