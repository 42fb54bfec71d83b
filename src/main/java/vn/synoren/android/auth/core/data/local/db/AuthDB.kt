/*
 * Room database, schema version 1, holding the iam_token and iam_configuration tables, with one
 * DAO for each.
 */
package vn.synoren.android.auth.core.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TokenEntity::class, ConfigurationEntity::class], version = 1, exportSchema = true)
abstract class AuthDB : RoomDatabase() {
  abstract val tokenDao: TokenDao
  abstract val configurationDao: ConfigurationDao
}
