/*
 * Persists and loads rows of the iam_token table (id, access_token, expires_in, refresh_token,
 * scope, token_type) through Room. Statement holders built in the constructor are shared by all
 * calls. bindEntity fills the six columns for both insert and update, delete binds just the id,
 * and deleteAll clears the table with a fixed statement. getOne reads back at most one row and
 * rebuilds the entity, or returns null. Every write is wrapped in a transaction on __db that
 * commits only if the statement completes.
 */
package vn.synoren.android.auth.core.data.local.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each suspend method does its work on the calling thread and returns its value at once, without
 * suspending; callers run it off the main thread.
 */
public final class TokenDao_Impl extends TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TokenEntity> __insertionAdapterOfTokenEntity;

  private final EntityDeletionOrUpdateAdapter<TokenEntity> __deletionAdapterOfTokenEntity;

  private final EntityDeletionOrUpdateAdapter<TokenEntity> __updateAdapterOfTokenEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenEntity = new EntityInsertionAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, inserting a token whose id is already stored keeps the stored row
        // unchanged, and insertAndReturnId returns -1 for it.
        return "INSERT OR IGNORE INTO `iam_token` (`id`,`access_token`,`expires_in`,`refresh_token`,`scope`,`token_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfTokenEntity = new EntityDeletionOrUpdateAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `iam_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        // The row is found by id alone, so a token object with stale other fields still deletes
        // its row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTokenEntity = new EntityDeletionOrUpdateAdapter<TokenEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id comes from the same entity as the SET id, so a row's key stays fixed. An
        // update for an id with no row changes nothing.
        return "UPDATE OR IGNORE `iam_token` SET `id` = ?,`access_token` = ?,`expires_in` = ?,`refresh_token` = ?,`scope` = ?,`token_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenEntity value) {
        bindEntity(stmt, value);
        // Slot 7 is the WHERE id; slots 1 to 6 were already filled by bindEntity.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from iam_token";
        return _query;
      }
    };
  }

  /**
   * Slots 1 to 6 follow the column list of the INSERT and of the UPDATE's SET clause. expires_in
   * is a number and is always bound. Each string field that is null is bound as SQL NULL, since
   * bindString accepts no null.
   */
  private static void bindEntity(SupportSQLiteStatement stmt, TokenEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getAccessToken() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccessToken());
    }
    stmt.bindLong(3, value.getExpiresIn());
    if (value.getRefreshToken() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getRefreshToken());
    }
    if (value.getScope() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getScope());
    }
    if (value.getTokenType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getTokenType());
    }
  }

  @Override
  public Object insert(final TokenEntity obj, final Continuation<? super Long> continuation) {
    // The order is beginTransaction, setTransactionSuccessful, then endTransaction in finally. A
    // throw before the success mark makes endTransaction roll the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTokenEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final TokenEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTokenEntity.handle(obj);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final TokenEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTokenEntity.handle(obj);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final TokenEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      // Running the base class's upsert inside this transaction makes whatever it does to the
      // table one atomic unit.
      Object _result = super.upsert(obj, continuation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // Acquire comes first and release comes after endTransaction, so the shared compiled statement
    // returns to its holder whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getOne(final Continuation<? super TokenEntity> continuation) {
    // There is no ORDER BY, so if several tokens are stored, SQLite decides which one is returned.
    final String _sql = "select * from iam_token limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name; a missing column throws instead of mapping the
      // wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
      final TokenEntity _result;
      // When the table is empty, moveToFirst is false and null is returned.
      if(_cursor.moveToFirst()) {
        _result = new TokenEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken),
            _cursor.getInt(_cursorIndexOfExpiresIn),
            _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken),
            _cursor.isNull(_cursorIndexOfScope) ? null : _cursor.getString(_cursorIndexOfScope),
            _cursor.isNull(_cursorIndexOfTokenType) ? null : _cursor.getString(_cursorIndexOfTokenType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: none of these columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
