package vn.synoren.android.tracker.data.local.db;

import android.content.Context;

import app.events.storage.EventDaoImpl;
import app.events.storage.EventStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import y.x.i;
import y.x.k;
import y.x.q;

public final class EventDatabase_Impl extends EventDatabase {
  public volatile EventStore eventDao;

  @Override
  public y.z.a.c createOpenHelper(y.x.c config) {
    q _openCallback = new q(config, new q.a(4) {
      @Override
      public void createAllTables(y.z.a.b _db) {
        y.z.a.g.a _db_casted = ((y.z.a.g.a) _db);
        _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `event_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `signature` TEXT NOT NULL, `jsonPayload` TEXT NOT NULL)");
        y.z.a.g.a _db_casted_1 = ((y.z.a.g.a) _db);
        _db_casted_1.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Id 42 with INSERT OR REPLACE keeps this table at one row, so re-running creation never
        // adds a second hash. The hash text is the same as the first string passed after this
        // callback.
        _db_casted_1.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4d36fca226044ff18454af7ae4f4eb64\")");
      }

      @Override
      public void dropAllTables(y.z.a.b _db) {
        y.z.a.g.a _db_casted = ((y.z.a.g.a) _db);
        // Only event_table is dropped; room_master_table is left in place.
        _db_casted.f.execSQL("DROP TABLE IF EXISTS `event_table`");
      }

      @Override
      public void onCreate(y.z.a.b _db) {
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // every registered callback must be non-null
            if ((k.b)EventDatabase_Impl.this.mCallbacks.get(_i) == null) {
              // throw null raises a NullPointerException, so a single null callback fails
              // creation. Non-null callbacks are only checked here, not invoked.
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(y.z.a.b _db) {
        // mDatabase is assigned before the tracker is initialized and before the callbacks run, so
        // all of them see this handle.
        EventDatabase_Impl.this.mDatabase = _db;
        EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((k.b)EventDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(y.z.a.b _db) {
        y.x.y.b.a(_db);
      }

      @Override
      public void onPostMigrate(y.z.a.b _db) {
      }

      @Override
      public void validateMigration(y.z.a.b db) {
        final HashMap<String, y.x.y.c.a> _columnsEvent = new HashMap<String, y.x.y.c.a>(3);
        // The not-null flag is false because id is declared without NOT NULL. The last argument 1
        // is its primary-key position, and 0 marks the other columns as outside the key.
        _columnsEvent.put("id", new y.x.y.c.a("id", "INTEGER", false, 1));
        _columnsEvent.put("signature", new y.x.y.c.a("signature", "TEXT", true, 0));
        _columnsEvent.put("jsonPayload", new y.x.y.c.a("jsonPayload", "TEXT", true, 0));
        final HashSet<y.x.y.c.b> _foreignKeysEvent = new HashSet<y.x.y.c.b>(0);
        final HashSet<y.x.y.c.d_2> _indicesEvent = new HashSet<y.x.y.c.d_2>(0);
        final y.x.y.c _infoEvent = new y.x.y.c("event_table", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final y.x.y.c _existingEvent = y.x.y.c.a(db, "event_table");
        // Any difference in columns, foreign keys or indices aborts with both descriptions in the
        // message.
        if (! _infoEvent.equals(_existingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle event_table(vn.synoren.android.tracker.data.model.db.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
      }
    }, "4d36fca226044ff18454af7ae4f4eb64", "136c458489234677c60d9e37c343ac94");
    Context context = config.b;
    String name = config.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final y.z.a.c.b _sqliteConfig = new y.z.a.c.b(context, name, _openCallback);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public i createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i(this, _shadowTablesMap, _viewTables, "event_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final y.z.a.b _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `event_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      y.z.a.g.a _db_casted = (y.z.a.g.a) _db;
      // This step sits in finally, so the checkpoint runs even if the DELETE threw. Its result is
      // closed at once.
      _db_casted.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db_casted.b()) {
        // SQLite does not allow VACUUM inside a transaction, so it must stay after endTransaction.
        // It runs only when b() returns false.
        _db_casted.f.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventStore eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      // The lock makes concurrent first calls create one EventDaoImpl. The volatile field lets
      // later calls skip the lock.
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }
}
