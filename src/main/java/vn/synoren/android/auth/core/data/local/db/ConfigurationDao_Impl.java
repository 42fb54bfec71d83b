/*
 * Stores and reads rows of the iam_configuration table (id, client_id, scope) through Room. The
 * constructor builds one reusable statement holder per write. Insert, delete and update bind an
 * entity's fields into those holders, deleteAll runs a fixed statement, and getOne maps the first
 * row a query returns back into an entity. Each write runs inside its own transaction on the
 * shared RoomDatabase and commits only when its statement finishes without throwing.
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
public final class ConfigurationDao_Impl extends ConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigurationEntity> __insertionAdapterOfConfigurationEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigurationEntity> __deletionAdapterOfConfigurationEntity;

  private final EntityDeletionOrUpdateAdapter<ConfigurationEntity> __updateAdapterOfConfigurationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // Insert conflicts are ignored. Adding an entity whose id already has a row leaves that
        // row as it was, and insertAndReturnId then gives -1 instead of a row id.
        return "INSERT OR IGNORE INTO `iam_configuration` (`id`,`client_id`,`scope`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfConfigurationEntity = new EntityDeletionOrUpdateAdapter<ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `iam_configuration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        // Only the id is bound, so the entity's other fields play no part in choosing the row to
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConfigurationEntity = new EntityDeletionOrUpdateAdapter<ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched from the same entity, so the key never changes. Updating
        // an entity with id 5 runs SET id = 5, ... WHERE id = 5, and if there is no row 5, nothing
        // is written.
        return "UPDATE OR IGNORE `iam_configuration` SET `id` = ?,`client_id` = ?,`scope` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationEntity value) {
        bindEntity(stmt, value);
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from iam_configuration";
        return _query;
      }
    };
  }

  /**
   * Fills slots 1 to 3 in the column order used by both the INSERT and the UPDATE's SET list;
   * update adds slot 4 itself. Null strings are bound as SQL NULL because bindString takes no
   * null.
   */
  private static void bindEntity(SupportSQLiteStatement stmt, ConfigurationEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getClientId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getClientId());
    }
    if (value.getScope() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getScope());
    }
  }

  @Override
  public Object insert(final ConfigurationEntity obj, final Continuation<? super Long> continuation) {
    // If any step throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back; every write below follows the same pattern.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfigurationEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final ConfigurationEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfigurationEntity.handle(obj);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final ConfigurationEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      __updateAdapterOfConfigurationEntity.handle(obj);
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final ConfigurationEntity obj, final Continuation<? super Unit> continuation) {
    __db.beginTransaction();
    try {
      // The base class's upsert runs inside this transaction, so whatever statements it issues
      // commit or roll back together.
      Object _result = super.upsert(obj, continuation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // the shared compiled statement is handed back even when the delete throws.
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
  public Object getOne(final Continuation<? super ConfigurationEntity> continuation) {
    // With LIMIT 1 and no ORDER BY, SQLite decides which row comes back when the table holds more
    // than one.
    final String _sql = "select * from iam_configuration limit 1";
    // The query has zero bind arguments. The query object is pooled and goes back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks one of the named columns, rather
      // than reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final ConfigurationEntity _result;
      // An empty table leaves the cursor with no first row, so the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ConfigurationEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId),
            _cursor.isNull(_cursorIndexOfScope) ? null : _cursor.getString(_cursorIndexOfScope));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters: every column is read as an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
