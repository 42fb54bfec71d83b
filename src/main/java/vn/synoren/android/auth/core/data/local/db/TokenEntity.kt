/*
 * Row of iam_token holding the access and refresh tokens with their expiry, scope and type.
 * Because id defaults to 1, each upsert that leaves id unset replaces the stored token instead of
 * adding one.
 */
package vn.synoren.android.auth.core.data.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "iam_token")
data class TokenEntity(
  @PrimaryKey
  val id: Int = 1,
  @ColumnInfo(name = "access_token")
  val accessToken: String,
  @ColumnInfo(name = "expires_in")
  val expiresIn: Int,
  @ColumnInfo(name = "refresh_token")
  val refreshToken: String,
  @ColumnInfo(name = "scope")
  val scope: String,
  @ColumnInfo(name = "token_type")
  val tokenType: String
)
