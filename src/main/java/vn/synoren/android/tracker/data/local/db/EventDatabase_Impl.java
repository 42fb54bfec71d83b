/*
 * Implements Room storage for one event_table whose rows hold an autoincrement id, a signature and
 * a JSON payload, at schema version 4. createOpenHelper gives the configured SQLite factory a
 * delegate that creates or drops the table, forwards create and open events to registered
 * callbacks, and checks the table after migrations. eventDao lazily builds one EventDaoImpl that
 * later calls share, and clearAllTables empties the table in a transaction before compacting the
 * file.
 */
package vn.synoren.android.tracker.data.local.db;

import android.content.Context;

import app.events.storage.EventDaoImpl;
import app.events.storage.EventStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EventDatabase_Impl extends EventDatabase {
  /**
   * Volatile so that the DAO published under the lock in eventDao is seen fully constructed by
   * threads that read it without locking.
   */
  public volatile EventStore eventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries version 4. The first hash after it matches the identity hash that
    // createAllTables stores, which Room compares on open.
    RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        SupportSQLiteDatabase _db_casted = ((SupportSQLiteDatabase) _db);
        // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id lets SQLite
        // assign the next value and never reuse the id of a deleted row.
        _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `event_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `signature` TEXT NOT NULL, `jsonPayload` TEXT NOT NULL)");
        SupportSQLiteDatabase _db_casted_1 = ((SupportSQLiteDatabase) _db);
        _db_casted_1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db_casted_1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4d36fca226044ff18454af7ae4f4eb64\")");
      }

      // Removes only event_table. room_master_table keeps its row until createAllTables replaces
      // it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        SupportSQLiteDatabase _db_casted = ((SupportSQLiteDatabase) _db);
        _db_casted.execSQL("DROP TABLE IF EXISTS `event_table`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // every registered callback must be non-null
            if ((RoomDatabase.Callback)EventDatabase_Impl.this.mCallbacks.get(_i) == null) {
              // throw null raises a NullPointerException, so a single null callback fails
              // creation. Non-null callbacks are then invoked.
              throw null;
            }
            ((RoomDatabase.Callback)EventDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialised before any callback's onOpen, so
      // callbacks can already query the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        EventDatabase_Impl.this.mDatabase = _db;
        EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback)EventDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Throws IllegalStateException directly instead of returning a result. id is expected to be
      // nullable with key position 1, which matches the AUTOINCREMENT column declared without NOT
      // NULL.
      @Override
      public void validateMigration(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEvent.put("signature", new TableInfo.Column("signature", "TEXT", true, 0));
        _columnsEvent.put("jsonPayload", new TableInfo.Column("jsonPayload", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event_table", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event_table");
        if (! _infoEvent.equals(_existingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle event_table(vn.synoren.android.tracker.data.model.db.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
      }
    }, "4d36fca226044ff18454af7ae4f4eb64", "136c458489234677c60d9e37c343ac94");
    Context context = config.context;
    String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * event_table is the only table tracked, so only changes to it notify observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_table");
  }

  /**
   * assertNotMainThread rejects a call from the main thread. The DELETE runs in a transaction that
   * the finally block always ends, and a full WAL checkpoint afterwards flushes the deletion into
   * the main file.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      ((SupportSQLiteDatabase) _db).execSQL("DELETE FROM `event_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      SupportSQLiteDatabase _db_casted = (SupportSQLiteDatabase) _db;
      _db_casted.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db_casted.inTransaction()) {
        // SQLite does not allow VACUUM inside a transaction, so it must stay after endTransaction.
        // It runs only outside a transaction.
        _db_casted.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. The lock on this instance ensures that only one EventDaoImpl is built
   * even when several threads make their first call together.
   */
  @Override
  public EventStore eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }
}
