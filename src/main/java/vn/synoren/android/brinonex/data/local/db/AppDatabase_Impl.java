/*
 * Implements the Room database for five cached tables: product, suggestion, seller, paymentBanks
 * and vnpay_promotions. createOpenHelper hands the configured SQLite factory a delegate at schema
 * version 10, which creates, drops and validates those tables and forwards create and open events
 * to registered callbacks. createInvalidationTracker lists the same five tables so observers learn
 * of changes, and clearAllTables empties them in one transaction. Each getter fills its own
 * volatile DAO field at most once, under the instance lock, and returns the cached object on every
 * later call.
 */
package vn.synoren.android.brinonex.data.local.db;

import android.content.Context;

import app.data.db.dao.ContentMarker;
import app.data.db.dao.DataMarker;
import app.data.db.dao.PaymentBankDaoImpl;
import app.data.db.dao.ProductDaoImpl;
import app.data.db.dao.SellerDaoImpl;
import app.data.db.dao.SuggestionDaoImpl;
import app.data.db.dao.SyncMarker;
import app.data.db.dao.ValueMarker;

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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside a getter's synchronized block is seen fully built by
     * threads that read the field without taking the lock.
     */
    public volatile SyncMarker productDao;

    public volatile ContentMarker suggestionDao;

    public volatile DataMarker sellerDao;

    public volatile ValueMarker paymentBankDao;


    /**
     * Builds the helper Room opens this database through. The anonymous delegate supplies schema
     * creation, dropping, callbacks and validation, and the factory in config decides which SQLite
     * implementation wraps it.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate carries version 10. The first hash string passed after it is the identity
        // hash that createAllTables writes into room_master_table, and Room compares the two on
        // open to check that the stored schema matches this code.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {


            // Runs on a fresh database file. Column names, types and NOT NULL flags here must
            // agree with onValidateSchema, or validation after a migration reports a mismatch for
            // that table.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase _db_casted = _db;
                // sku is the only primary key column, so two products with the same sku cannot
                // both be stored. bundleProducts and taxOutCode are the only columns that may be
                // null.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `product` " +
                        "(`name` TEXT NOT NULL, " +
                        "`displayName` TEXT NOT NULL, " +
                        "`sku` TEXT NOT NULL, " +
                        "`brand` TEXT NOT NULL, " +
                        "`isBundle` INTEGER NOT NULL, " +
                        "`bundleProducts` TEXT, " +
                        "`images` TEXT NOT NULL, " +
                        "`flashSales` TEXT NOT NULL, " +
                        "`price` TEXT NOT NULL, " +
                        "`taxOutCode` TEXT, " +
                        "`promotionPrices` TEXT NOT NULL, " +
                        "`promotions` TEXT NOT NULL, " +
                        "`status` TEXT NOT NULL, " +
                        "`seller` TEXT NOT NULL, " +
                        "`savedTime` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`sku`))");
                // Keyed by the triple keyword, displayCategory and sellerCategories, so one
                // keyword can have a row for each category combination. highlight and updatedAt
                // are the only nullable columns.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `suggestion` " +
                        "(`keyword` TEXT NOT NULL, " +
                        "`highlight` TEXT, " +
                        "`displayCategory` TEXT NOT NULL, " +
                        "`sellerCategories` TEXT NOT NULL, " +
                        "`isSearched` INTEGER NOT NULL, " +
                        "`updatedAt` INTEGER, " +
                        "`totalResults` INTEGER NOT NULL, " +
                        "`sellerIds` TEXT NOT NULL, " +
                        "PRIMARY KEY(`keyword`, `displayCategory`, `sellerCategories`))");
                // id is the integer primary key, and warehouses and services are the only columns
                // allowed to be null.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `seller` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`logis_rule` TEXT NOT NULL, " +
                        "`logo` TEXT NOT NULL, " +
                        "`slogan` TEXT NOT NULL, " +
                        "`slogan_shipping` TEXT NOT NULL, " +
                        "`verified` INTEGER NOT NULL, " +
                        "`policies` TEXT NOT NULL, " +
                        "`policy_app` TEXT NOT NULL, " +
                        "`warehouses` TEXT, " +
                        "`services` TEXT, " +
                        "`logis_rule_params` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))");
                // Keyed by code, and every column is NOT NULL, so a bank row must supply all
                // twelve values.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `paymentBanks` " +
                        "(`alias` TEXT NOT NULL, " +
                        "`code` TEXT NOT NULL, " +
                        "`logo_app` TEXT NOT NULL, " +
                        "`logo_web` TEXT NOT NULL, " +
                        "`mobile_app` TEXT NOT NULL, " +
                        "`logo` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`support_deeplink` INTEGER NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "`support_atm` INTEGER NOT NULL, " +
                        "`lastSuccessPayment` INTEGER NOT NULL, " +
                        "`support_vnpayqr` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`code`))");
                // One row per coupon, and all four columns are required.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS `vnpay_promotions` " +
                        "(`coupon` TEXT NOT NULL, " +
                        "`benefit` TEXT NOT NULL, " +
                        "`date` TEXT NOT NULL, " +
                        "`extraCondition` TEXT NOT NULL, " +
                        "PRIMARY KEY(`coupon`))");
                // room_master_table holds one row under a fixed id with the schema identity hash.
                // INSERT OR REPLACE keeps it at that single row even if creation runs again.
                _db_casted.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db_casted.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d90ad6a7407c1316d192e9496088dfe')");
            }

            // Drops the five data tables but leaves room_master_table in place. Its row is
            // replaced the next time createAllTables runs.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase _db_casted = _db;
                _db_casted.execSQL("DROP TABLE IF EXISTS `product`");
                _db_casted.execSQL("DROP TABLE IF EXISTS `suggestion`");
                _db_casted.execSQL("DROP TABLE IF EXISTS `seller`");
                _db_casted.execSQL("DROP TABLE IF EXISTS `paymentBanks`");
                _db_casted.execSQL("DROP TABLE IF EXISTS `vnpay_promotions`");
                // The null check runs after the DROP statements, so a null callback throws only
                // once the tables are already gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // every registered callback must be non-null
                        if ((RoomDatabase.Callback)mCallbacks.get(_i) == null) {
                            throw null;
                        }
                    }
                }
            }

            // Called when the database file is first created, after createAllTables. Forwards the
            // event to each registered callback in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // every registered callback must be non-null
                        if ((RoomDatabase.Callback)mCallbacks.get(_i) == null) {
                            // throw null raises a NullPointerException, so one null callback fails
                            // creation. Non-null callbacks are then invoked.
                            throw null;
                        }
                        ((RoomDatabase.Callback)mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            // Runs on every open. mDatabase must be set and the invalidation tracker initialised
            // before the user callbacks run, so that a callback which queries or observes tables
            // finds them ready.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Removes Room's FTS sync triggers before any migration steps run against the file.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }


            // Compares each table in turn with what TableInfo.read finds in SQLite and stops at
            // the first mismatch, returning a failed result whose message shows the expected and
            // found structures. Success is reported only when all five tables match. When Room
            // validates after a migration, it throws IllegalStateException carrying a failed
            // message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, notNull, primary key position (0 means not
                // in the key), default value and a source flag. For example, sku gets position 1
                // as the sole key column. The capacity of 15 matches the fifteen product columns.
                final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(15);
                _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsProduct.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                _columnsProduct.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
                _columnsProduct.put("isBundle", new TableInfo.Column("isBundle", "INTEGER", true, 0, null, 1));
                _columnsProduct.put("bundleProducts", new TableInfo.Column("bundleProducts", "TEXT", false, 0, null, 1));
                _columnsProduct.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                _columnsProduct.put("flashSales", new TableInfo.Column("flashSales", "TEXT", true, 0, null, 1));
                _columnsProduct.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
                _columnsProduct.put("taxOutCode", new TableInfo.Column("taxOutCode", "TEXT", false, 0, null, 1));
                _columnsProduct.put("promotionPrices", new TableInfo.Column("promotionPrices", "TEXT", true, 0, null, 1));
                _columnsProduct.put("promotions", new TableInfo.Column("promotions", "TEXT", true, 0, null, 1));
                _columnsProduct.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsProduct.put("seller", new TableInfo.Column("seller", "TEXT", true, 0, null, 1));
                _columnsProduct.put("savedTime", new TableInfo.Column("savedTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
                // Reads the live table, so a table that is missing or that a migration altered
                // yields a TableInfo that is not equal to the expected one.
                final TableInfo _existingProduct = TableInfo.read(db, "product");
                if (!_infoProduct.equals(_existingProduct)) {
                    // The message starts with the table name and its entity class, so the failing
                    // table can be identified from the exception text.
                    return new RoomOpenHelper.ValidationResult(false, "product(vn.synoren.android.brinonex.data.model.db.Product).\n Expected:\n" + _infoProduct + "\n Found:\n" + _existingProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsSuggestion = new HashMap<String, TableInfo.Column>(8);
                // Key positions 1, 2 and 3 on keyword, displayCategory and sellerCategories give
                // the order of the composite primary key from createAllTables. Swapping two of
                // them fails validation even when the columns are identical.
                _columnsSuggestion.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
                _columnsSuggestion.put("highlight", new TableInfo.Column("highlight", "TEXT", false, 0, null, 1));
                _columnsSuggestion.put("displayCategory", new TableInfo.Column("displayCategory", "TEXT", true, 2, null, 1));
                _columnsSuggestion.put("sellerCategories", new TableInfo.Column("sellerCategories", "TEXT", true, 3, null, 1));
                _columnsSuggestion.put("isSearched", new TableInfo.Column("isSearched", "INTEGER", true, 0, null, 1));
                _columnsSuggestion.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
                _columnsSuggestion.put("totalResults", new TableInfo.Column("totalResults", "INTEGER", true, 0, null, 1));
                _columnsSuggestion.put("sellerIds", new TableInfo.Column("sellerIds", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSuggestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSuggestion = new TableInfo("suggestion", _columnsSuggestion, _foreignKeysSuggestion, _indicesSuggestion);
                final TableInfo _existingSuggestion = TableInfo.read(db, "suggestion");
                if (!_infoSuggestion.equals(_existingSuggestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "suggestion(vn.synoren.android.brinonex.data.model.db.Suggestion).\n Expected:\n" + _infoSuggestion + "\n Found:\n" + _existingSuggestion);
                }
                // Twelve seller columns, with id alone as key position 1.
                final HashMap<String, TableInfo.Column> _columnsSeller = new HashMap<String, TableInfo.Column>(12);
                _columnsSeller.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSeller.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSeller.put("logis_rule", new TableInfo.Column("logis_rule", "TEXT", true, 0, null, 1));
                _columnsSeller.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
                _columnsSeller.put("slogan", new TableInfo.Column("slogan", "TEXT", true, 0, null, 1));
                _columnsSeller.put("slogan_shipping", new TableInfo.Column("slogan_shipping", "TEXT", true, 0, null, 1));
                _columnsSeller.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
                _columnsSeller.put("policies", new TableInfo.Column("policies", "TEXT", true, 0, null, 1));
                _columnsSeller.put("policy_app", new TableInfo.Column("policy_app", "TEXT", true, 0, null, 1));
                _columnsSeller.put("warehouses", new TableInfo.Column("warehouses", "TEXT", false, 0, null, 1));
                _columnsSeller.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1));
                _columnsSeller.put("logis_rule_params", new TableInfo.Column("logis_rule_params", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeller = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeller = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeller = new TableInfo("seller", _columnsSeller, _foreignKeysSeller, _indicesSeller);
                final TableInfo _existingSeller = TableInfo.read(db, "seller");
                if (!_infoSeller.equals(_existingSeller)) {
                    return new RoomOpenHelper.ValidationResult(false, "seller(vn.synoren.android.brinonex.data.model.db.firebase.Seller).\n Expected:\n" + _infoSeller + "\n Found:\n" + _existingSeller);
                }
                // Twelve payment bank columns, with code as the only key column.
                final HashMap<String, TableInfo.Column> _columnsPaymentBanks = new HashMap<String, TableInfo.Column>(12);
                _columnsPaymentBanks.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                _columnsPaymentBanks.put("logo_app", new TableInfo.Column("logo_app", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("logo_web", new TableInfo.Column("logo_web", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("mobile_app", new TableInfo.Column("mobile_app", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("support_deeplink", new TableInfo.Column("support_deeplink", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("support_atm", new TableInfo.Column("support_atm", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("lastSuccessPayment", new TableInfo.Column("lastSuccessPayment", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("support_vnpayqr", new TableInfo.Column("support_vnpayqr", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentBanks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPaymentBanks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPaymentBanks = new TableInfo("paymentBanks", _columnsPaymentBanks, _foreignKeysPaymentBanks, _indicesPaymentBanks);
                final TableInfo _existingPaymentBanks = TableInfo.read(db, "paymentBanks");
                if (!_infoPaymentBanks.equals(_existingPaymentBanks)) {
                    return new RoomOpenHelper.ValidationResult(false, "paymentBanks(vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank).\n Expected:\n" + _infoPaymentBanks + "\n Found:\n" + _existingPaymentBanks);
                }
                // Four promotion columns keyed by coupon. This is the last table checked before
                // success.
                final HashMap<String, TableInfo.Column> _columnsVnpayPromotions = new HashMap<String, TableInfo.Column>(4);
                _columnsVnpayPromotions.put("coupon", new TableInfo.Column("coupon", "TEXT", true, 1, null, 1));
                _columnsVnpayPromotions.put("benefit", new TableInfo.Column("benefit", "TEXT", true, 0, null, 1));
                _columnsVnpayPromotions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                _columnsVnpayPromotions.put("extraCondition", new TableInfo.Column("extraCondition", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVnpayPromotions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVnpayPromotions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVnpayPromotions = new TableInfo("vnpay_promotions", _columnsVnpayPromotions, _foreignKeysVnpayPromotions, _indicesVnpayPromotions);
                final TableInfo _existingVnpayPromotions = TableInfo.read(db, "vnpay_promotions");
                if (!_infoVnpayPromotions.equals(_existingVnpayPromotions)) {
                    return new RoomOpenHelper.ValidationResult(false, "vnpay_promotions(vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion).\n Expected:\n" + _infoVnpayPromotions + "\n Found:\n" + _existingVnpayPromotions);
                }
                // Reached only when all five tables matched, so the result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1d90ad6a7407c1316d192e9496088dfe", "0dc1186d21bf0efb9cac4a1b26224075");

        // The context is rejected here if null because the configuration builder needs it. name is
        // passed through unchanged, and with the platform open helper a null name means an
        // in-memory database.
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory from config creates the real helper, and _openCallback receives its create,
        // upgrade and open events.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * No shadow tables or views are declared, so both maps are empty. Only the five named tables
     * can notify observers, and a table left out here would never trigger them.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product", "suggestion", "seller", "paymentBanks", "vnpay_promotions");
    }

    /**
     * Deletes rows rather than dropping tables, so the schema and room_master_table stay intact.
     * assertNotMainThread rejects a call from the main thread. The five DELETEs share one
     * transaction, so an exception partway leaves none of them applied.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `product`");
            _db.execSQL("DELETE FROM `suggestion`");
            _db.execSQL("DELETE FROM `seller`");
            _db.execSQL("DELETE FROM `paymentBanks`");
            _db.execSQL("DELETE FROM `vnpay_promotions`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block always ends the transaction, even after a failed DELETE. The full
            // WAL checkpoint then moves the deletions into the main file, and VACUUM shrinks it.
            super.endTransaction();
            SupportSQLiteDatabase _db_casted = _db;
            // The cursor is closed at once because only the checkpoint's side effect is wanted.
            _db_casted.query("PRAGMA wal_checkpoint(FULL)").close();
            // If a caller wrapped this in an outer transaction, inTransaction stays true here and
            // VACUUM is skipped, since SQLite refuses VACUUM inside a transaction.
            if (!_db_casted.inTransaction()) {
                _db_casted.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking. The unsynchronized read returns an existing DAO cheaply, and on
     * first use the lock on this instance makes the second null check and the construction atomic,
     * so two threads cannot both build a ProductDaoImpl.
     */
    @Override
    public SyncMarker getProductDao() {
        if (productDao != null) {
            return productDao;
        } else {
            synchronized(this) {
                if(productDao == null) {
                    productDao = new ProductDaoImpl(this);
                }
                return productDao;
            }
        }
    }

    /**
     * Same lazy pattern as getProductDao. It builds a PaymentBankDaoImpl once and caches it in the
     * suggestionDao field for later calls.
     */
    @Override
    public ContentMarker getPaymentBankDao() {
        if (suggestionDao != null) {
            return suggestionDao;
        } else {
            synchronized(this) {
                if(suggestionDao == null) {
                    suggestionDao = new PaymentBankDaoImpl(this);
                }
                return suggestionDao;
            }
        }
    }

    /**
     * Same lazy pattern. It builds one SellerDaoImpl and caches it in sellerDao.
     */
    @Override
    public DataMarker getSellerDao() {
        if (sellerDao != null) {
            return sellerDao;
        } else {
            synchronized(this) {
                if(sellerDao == null) {
                    sellerDao = new SellerDaoImpl(this);
                }
                return sellerDao;
            }
        }
    }

    /**
     * Same lazy pattern. It builds one SuggestionDaoImpl and caches it in the paymentBankDao
     * field.
     */
    @Override
    public ValueMarker getSuggestionDao() {
        if (paymentBankDao != null) {
            return paymentBankDao;
        } else {
            synchronized(this) {
                if(paymentBankDao == null) {
                    paymentBankDao = new SuggestionDaoImpl(this);
                }
                return paymentBankDao;
            }
        }
    }

}
