/*
 * Row of iam_configuration. Because id defaults to 1, an upsert that leaves id unset overwrites
 * the same single row.
 */
package vn.synoren.android.auth.core.data.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "iam_configuration")
data class ConfigurationEntity(
  @PrimaryKey
  val id: Int = 1,
  @ColumnInfo(name = "client_id")
  val clientId: String,
  @ColumnInfo(name = "scope")
  val scope: String
)
