/*
 * Room's database class for the auth store, which holds two tables, iam_token and
 * iam_configuration. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and
 * validates those tables and records the identity hash. createInvalidationTracker lists the same
 * two tables for change notification. clearAllTables empties both inside one transaction, and the
 * two DAO getters each build their implementation lazily, once per database instance.
 */
package vn.synoren.android.auth.core.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AuthDB_Impl extends AuthDB {
  /**
   * volatile, so the unlocked first check in getTokenDao sees a DAO fully built by another thread.
   */
  private volatile TokenDao _tokenDao;

  private volatile ConfigurationDao _configurationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper compares with the stored one to decide
    // between creating, migrating or keeping the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `iam_token` (`id` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `expires_in` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `scope` TEXT NOT NULL, `token_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `iam_configuration` (`id` INTEGER NOT NULL, `client_id` TEXT NOT NULL, `scope` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. On open, RoomOpenHelper compares it with the hash
        // passed to its constructor and rejects the database on a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '533160097f25ee66e8ff2205c8ada753')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `iam_token`");
        _db.execSQL("DROP TABLE IF EXISTS `iam_configuration`");
        // Only the tables are dropped here; callbacks learn of it through onDestructiveMigration,
        // and RoomOpenHelper then calls createAllTables to rebuild them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, so both the tracker and the
        // callbacks see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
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

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIamToken = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, NOT NULL, primary key position (1 for id, 0 for the
        // others) and no default value. The whole map must equal what TableInfo.read finds.
        _columnsIamToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamToken.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamToken.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamToken.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamToken.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIamToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIamToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIamToken = new TableInfo("iam_token", _columnsIamToken, _foreignKeysIamToken, _indicesIamToken);
        // Reads the live table's columns, foreign keys and indices from SQLite, so equals can
        // compare them with the expected shape.
        final TableInfo _existingIamToken = TableInfo.read(_db, "iam_token");
        // Any difference fails validation with the expected and found descriptions, and Room then
        // refuses to open the database.
        if (! _infoIamToken.equals(_existingIamToken)) {
          return new RoomOpenHelper.ValidationResult(false, "iam_token(vn.synoren.android.auth.core.data.local.db.TokenEntity).\n"
                  + " Expected:\n" + _infoIamToken + "\n"
                  + " Found:\n" + _existingIamToken);
        }
        final HashMap<String, TableInfo.Column> _columnsIamConfiguration = new HashMap<String, TableInfo.Column>(3);
        _columnsIamConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamConfiguration.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIamConfiguration.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIamConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIamConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIamConfiguration = new TableInfo("iam_configuration", _columnsIamConfiguration, _foreignKeysIamConfiguration, _indicesIamConfiguration);
        final TableInfo _existingIamConfiguration = TableInfo.read(_db, "iam_configuration");
        if (! _infoIamConfiguration.equals(_existingIamConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "iam_configuration(vn.synoren.android.auth.core.data.local.db.ConfigurationEntity).\n"
                  + " Expected:\n" + _infoIamConfiguration + "\n"
                  + " Found:\n" + _existingIamConfiguration);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "533160097f25ee66e8ff2205c8ada753", "533160097f25ee66e8ff2205c8ada753");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory, by default the framework SQLite one, opens the file named in the
    // configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so writes through either DAO notify observers of queries on them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "iam_token","iam_configuration");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `iam_token`");
      _db.execSQL("DELETE FROM `iam_configuration`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs only after the transaction has ended. The full WAL checkpoint moves the deletions
      // into the main file, so the VACUUM below can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the type converters it needs, so Room can check that they were supplied to
    // the builder.
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TokenDao getTokenDao() {
    // Double-checked locking: the fast path reads the volatile field, and the recheck under the
    // lock keeps two threads from building two DAOs.
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  @Override
  public ConfigurationDao getConfigurationDao() {
    // Same lazy pattern as getTokenDao, guarded by the same lock on this.
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }
}
