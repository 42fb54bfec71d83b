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

import y.x.i;
import y.x.q;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the four volatile fields holds a single lazily created instance. The getters read
     * them without the lock first.
     */
    public volatile SyncMarker productDao;

    public volatile ContentMarker suggestionDao;

    public volatile DataMarker sellerDao;

    public volatile ValueMarker paymentBankDao;


    @Override
    public y.z.a.c createOpenHelper(y.x.c config) {
        // Schema version 10. Create, drop, validate, tracker and clear each list the same five
        // tables and must stay in step.
        q _openCallback = new q(config, new q.a(10) {


            @Override
            public void createAllTables(y.z.a.b _db) {
                y.z.a.g.a _db_casted = ((y.z.a.g.a) _db);
                // product is keyed by sku alone.
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `product` " +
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
                // Composite key: one keyword may appear once for each pair of displayCategory and
                // sellerCategories.
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `suggestion` " +
                        "(`keyword` TEXT NOT NULL, " +
                        "`highlight` TEXT, " +
                        "`displayCategory` TEXT NOT NULL, " +
                        "`sellerCategories` TEXT NOT NULL, " +
                        "`isSearched` INTEGER NOT NULL, " +
                        "`updatedAt` INTEGER, " +
                        "`totalResults` INTEGER NOT NULL, " +
                        "`sellerIds` TEXT NOT NULL, " +
                        "PRIMARY KEY(`keyword`, `displayCategory`, `sellerCategories`))");
                // These snake_case names must be spelled the same way in the map built in
                // onValidateSchema.
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `seller` " +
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
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `paymentBanks` " +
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
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS `vnpay_promotions` " +
                        "(`coupon` TEXT NOT NULL, " +
                        "`benefit` TEXT NOT NULL, " +
                        "`date` TEXT NOT NULL, " +
                        "`extraCondition` TEXT NOT NULL, " +
                        "PRIMARY KEY(`coupon`))");
                _db_casted.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Id 42 with INSERT OR REPLACE keeps one row. The hash text is the same as the
                // first string passed after this callback.
                _db_casted.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d90ad6a7407c1316d192e9496088dfe')");
            }

            @Override
            public void dropAllTables(y.z.a.b _db) {
                y.z.a.g.a _db_casted = ((y.z.a.g.a) _db);
                // No table declares a foreign key, so the drop order is free.
                _db_casted.f.execSQL("DROP TABLE IF EXISTS `product`");
                _db_casted.f.execSQL("DROP TABLE IF EXISTS `suggestion`");
                _db_casted.f.execSQL("DROP TABLE IF EXISTS `seller`");
                _db_casted.f.execSQL("DROP TABLE IF EXISTS `paymentBanks`");
                _db_casted.f.execSQL("DROP TABLE IF EXISTS `vnpay_promotions`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // every registered callback must be non-null
                        if ((y.x.k.b)mCallbacks.get(_i) == null) {
                            // A null callback throws NullPointerException here after all five
                            // tables have already been dropped.
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onCreate(y.z.a.b _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // every registered callback must be non-null
                        if ((y.x.k.b)mCallbacks.get(_i) == null) {
                            // throw null raises a NullPointerException, so one null callback fails
                            // creation. Non-null callbacks are not invoked here.
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void onOpen(y.z.a.b _db) {
                // mDatabase is assigned before the tracker is initialized and before any callback
                // runs with the same handle.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((y.x.k.b)mCallbacks.get(_i)).a(_db);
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
            public q.b onValidateSchema(y.z.a.b db) {
                // Each map is sized to its table's column count: 15, 8, 12, 12 and 4.
                final HashMap<String, y.x.y.c.a> _columnsProduct = new HashMap<String, y.x.y.c.a>(15);
                // The arguments are the name, SQL type, not-null flag and primary-key position,
                // where 0 means the column is not in the key. The last two arguments are the same
                // for every column in this file.
                _columnsProduct.put("name", new y.x.y.c.a("name", "TEXT", true, 0, null, 1));
                _columnsProduct.put("displayName", new y.x.y.c.a("displayName", "TEXT", true, 0, null, 1));
                _columnsProduct.put("sku", new y.x.y.c.a("sku", "TEXT", true, 1, null, 1));
                _columnsProduct.put("brand", new y.x.y.c.a("brand", "TEXT", true, 0, null, 1));
                _columnsProduct.put("isBundle", new y.x.y.c.a("isBundle", "INTEGER", true, 0, null, 1));
                // false matches bundleProducts being declared without NOT NULL. The same holds for
                // taxOutCode, highlight, updatedAt, warehouses and services below.
                _columnsProduct.put("bundleProducts", new y.x.y.c.a("bundleProducts", "TEXT", false, 0, null, 1));
                _columnsProduct.put("images", new y.x.y.c.a("images", "TEXT", true, 0, null, 1));
                _columnsProduct.put("flashSales", new y.x.y.c.a("flashSales", "TEXT", true, 0, null, 1));
                _columnsProduct.put("price", new y.x.y.c.a("price", "TEXT", true, 0, null, 1));
                _columnsProduct.put("taxOutCode", new y.x.y.c.a("taxOutCode", "TEXT", false, 0, null, 1));
                _columnsProduct.put("promotionPrices", new y.x.y.c.a("promotionPrices", "TEXT", true, 0, null, 1));
                _columnsProduct.put("promotions", new y.x.y.c.a("promotions", "TEXT", true, 0, null, 1));
                _columnsProduct.put("status", new y.x.y.c.a("status", "TEXT", true, 0, null, 1));
                _columnsProduct.put("seller", new y.x.y.c.a("seller", "TEXT", true, 0, null, 1));
                _columnsProduct.put("savedTime", new y.x.y.c.a("savedTime", "INTEGER", true, 0, null, 1));
                final HashSet<y.x.y.c.b> _foreignKeysProduct = new HashSet<y.x.y.c.b>(0);
                final HashSet<y.x.y.c.d_2> _indicesProduct = new HashSet<y.x.y.c.d_2>(0);
                final y.x.y.c _infoProduct = new y.x.y.c("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
                final y.x.y.c _existingProduct = y.x.y.c.a(db, "product");
                // The first table that differs returns false with its message, and the tables
                // after it are not checked.
                if (!_infoProduct.equals(_existingProduct)) {
                    return new q.b(false, "product(vn.synoren.android.brinonex.data.model.db.Product).\n Expected:\n" + _infoProduct + "\n Found:\n" + _existingProduct);
                }
                final HashMap<String, y.x.y.c.a> _columnsSuggestion = new HashMap<String, y.x.y.c.a>(8);
                // Positions 1, 2 and 3 on keyword, displayCategory and sellerCategories follow the
                // column order of the PRIMARY KEY clause. Reordering either side makes validation
                // fail.
                _columnsSuggestion.put("keyword", new y.x.y.c.a("keyword", "TEXT", true, 1, null, 1));
                _columnsSuggestion.put("highlight", new y.x.y.c.a("highlight", "TEXT", false, 0, null, 1));
                _columnsSuggestion.put("displayCategory", new y.x.y.c.a("displayCategory", "TEXT", true, 2, null, 1));
                _columnsSuggestion.put("sellerCategories", new y.x.y.c.a("sellerCategories", "TEXT", true, 3, null, 1));
                _columnsSuggestion.put("isSearched", new y.x.y.c.a("isSearched", "INTEGER", true, 0, null, 1));
                _columnsSuggestion.put("updatedAt", new y.x.y.c.a("updatedAt", "INTEGER", false, 0, null, 1));
                _columnsSuggestion.put("totalResults", new y.x.y.c.a("totalResults", "INTEGER", true, 0, null, 1));
                _columnsSuggestion.put("sellerIds", new y.x.y.c.a("sellerIds", "TEXT", true, 0, null, 1));
                final HashSet<y.x.y.c.b> _foreignKeysSuggestion = new HashSet<y.x.y.c.b>(0);
                final HashSet<y.x.y.c.d_2> _indicesSuggestion = new HashSet<y.x.y.c.d_2>(0);
                final y.x.y.c _infoSuggestion = new y.x.y.c("suggestion", _columnsSuggestion, _foreignKeysSuggestion, _indicesSuggestion);
                final y.x.y.c _existingSuggestion = y.x.y.c.a(db, "suggestion");
                if (!_infoSuggestion.equals(_existingSuggestion)) {
                    return new q.b(false, "suggestion(vn.synoren.android.brinonex.data.model.db.Suggestion).\n Expected:\n" + _infoSuggestion + "\n Found:\n" + _existingSuggestion);
                }
                final HashMap<String, y.x.y.c.a> _columnsSeller = new HashMap<String, y.x.y.c.a>(12);
                _columnsSeller.put("id", new y.x.y.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsSeller.put("name", new y.x.y.c.a("name", "TEXT", true, 0, null, 1));
                _columnsSeller.put("logis_rule", new y.x.y.c.a("logis_rule", "TEXT", true, 0, null, 1));
                _columnsSeller.put("logo", new y.x.y.c.a("logo", "TEXT", true, 0, null, 1));
                _columnsSeller.put("slogan", new y.x.y.c.a("slogan", "TEXT", true, 0, null, 1));
                _columnsSeller.put("slogan_shipping", new y.x.y.c.a("slogan_shipping", "TEXT", true, 0, null, 1));
                _columnsSeller.put("verified", new y.x.y.c.a("verified", "INTEGER", true, 0, null, 1));
                _columnsSeller.put("policies", new y.x.y.c.a("policies", "TEXT", true, 0, null, 1));
                _columnsSeller.put("policy_app", new y.x.y.c.a("policy_app", "TEXT", true, 0, null, 1));
                _columnsSeller.put("warehouses", new y.x.y.c.a("warehouses", "TEXT", false, 0, null, 1));
                _columnsSeller.put("services", new y.x.y.c.a("services", "TEXT", false, 0, null, 1));
                _columnsSeller.put("logis_rule_params", new y.x.y.c.a("logis_rule_params", "TEXT", true, 0, null, 1));
                final HashSet<y.x.y.c.b> _foreignKeysSeller = new HashSet<y.x.y.c.b>(0);
                final HashSet<y.x.y.c.d_2> _indicesSeller = new HashSet<y.x.y.c.d_2>(0);
                final y.x.y.c _infoSeller = new y.x.y.c("seller", _columnsSeller, _foreignKeysSeller, _indicesSeller);
                final y.x.y.c _existingSeller = y.x.y.c.a(db, "seller");
                if (!_infoSeller.equals(_existingSeller)) {
                    return new q.b(false, "seller(vn.synoren.android.brinonex.data.model.db.firebase.Seller).\n Expected:\n" + _infoSeller + "\n Found:\n" + _existingSeller);
                }
                final HashMap<String, y.x.y.c.a> _columnsPaymentBanks = new HashMap<String, y.x.y.c.a>(12);
                _columnsPaymentBanks.put("alias", new y.x.y.c.a("alias", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("code", new y.x.y.c.a("code", "TEXT", true, 1, null, 1));
                _columnsPaymentBanks.put("logo_app", new y.x.y.c.a("logo_app", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("logo_web", new y.x.y.c.a("logo_web", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("mobile_app", new y.x.y.c.a("mobile_app", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("logo", new y.x.y.c.a("logo", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("name", new y.x.y.c.a("name", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("support_deeplink", new y.x.y.c.a("support_deeplink", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("type", new y.x.y.c.a("type", "TEXT", true, 0, null, 1));
                _columnsPaymentBanks.put("support_atm", new y.x.y.c.a("support_atm", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("lastSuccessPayment", new y.x.y.c.a("lastSuccessPayment", "INTEGER", true, 0, null, 1));
                _columnsPaymentBanks.put("support_vnpayqr", new y.x.y.c.a("support_vnpayqr", "INTEGER", true, 0, null, 1));
                final HashSet<y.x.y.c.b> _foreignKeysPaymentBanks = new HashSet<y.x.y.c.b>(0);
                final HashSet<y.x.y.c.d_2> _indicesPaymentBanks = new HashSet<y.x.y.c.d_2>(0);
                final y.x.y.c _infoPaymentBanks = new y.x.y.c("paymentBanks", _columnsPaymentBanks, _foreignKeysPaymentBanks, _indicesPaymentBanks);
                final y.x.y.c _existingPaymentBanks = y.x.y.c.a(db, "paymentBanks");
                if (!_infoPaymentBanks.equals(_existingPaymentBanks)) {
                    return new q.b(false, "paymentBanks(vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank).\n Expected:\n" + _infoPaymentBanks + "\n Found:\n" + _existingPaymentBanks);
                }
                final HashMap<String, y.x.y.c.a> _columnsVnpayPromotions = new HashMap<String, y.x.y.c.a>(4);
                _columnsVnpayPromotions.put("coupon", new y.x.y.c.a("coupon", "TEXT", true, 1, null, 1));
                _columnsVnpayPromotions.put("benefit", new y.x.y.c.a("benefit", "TEXT", true, 0, null, 1));
                _columnsVnpayPromotions.put("date", new y.x.y.c.a("date", "TEXT", true, 0, null, 1));
                _columnsVnpayPromotions.put("extraCondition", new y.x.y.c.a("extraCondition", "TEXT", true, 0, null, 1));
                final HashSet<y.x.y.c.b> _foreignKeysVnpayPromotions = new HashSet<y.x.y.c.b>(0);
                final HashSet<y.x.y.c.d_2> _indicesVnpayPromotions = new HashSet<y.x.y.c.d_2>(0);
                final y.x.y.c _infoVnpayPromotions = new y.x.y.c("vnpay_promotions", _columnsVnpayPromotions, _foreignKeysVnpayPromotions, _indicesVnpayPromotions);
                final y.x.y.c _existingVnpayPromotions = y.x.y.c.a(db, "vnpay_promotions");
                if (!_infoVnpayPromotions.equals(_existingVnpayPromotions)) {
                    return new q.b(false, "vnpay_promotions(vn.synoren.android.brinonex.data.model.db.firebase.VnPayPromotion).\n Expected:\n" + _infoVnpayPromotions + "\n Found:\n" + _existingVnpayPromotions);
                }
                // This is reached only when all five tables match exactly.
                return new q.b(true, null);
            }
        }, "1d90ad6a7407c1316d192e9496088dfe", "0dc1186d21bf0efb9cac4a1b26224075");

        Context context = config.b;
        String name = config.c;
        // A null context throws before any helper is built, even though the callback already
        // exists.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final y.z.a.c.b configuration = new y.z.a.c.b(context, name, _openCallback);
        return config.a.a(configuration);
    }

    @Override
    public i createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these five names are passed to the tracker, with no shadow tables or views. A table
        // added in createAllTables needs its name here as well.
        return new i(this, _shadowTablesMap, _viewTables, "product", "suggestion", "seller", "paymentBanks", "vnpay_promotions");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final y.z.a.b _db = super.getOpenHelper().a();
        try {
            // All five DELETEs share one transaction, and setTransactionSuccessful is reached only
            // if every one succeeds. No foreign keys are declared, so their order does not matter.
            super.beginTransaction();
            ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `product`");
            ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `suggestion`");
            ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `seller`");
            ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `paymentBanks`");
            ((y.z.a.g.a) _db).f.execSQL("DELETE FROM `vnpay_promotions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            y.z.a.g.a _db_casted = (y.z.a.g.a) _db;
            // This step sits in finally, so the checkpoint runs even when a DELETE threw. Its
            // result is closed immediately.
            _db_casted.b("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db_casted.b()) {
                // SQLite forbids VACUUM inside a transaction, so it must come after
                // endTransaction. It runs only when b() returns false.
                _db_casted.f.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SyncMarker getCartDao() {
        // Double-checked: every getter locks on this, so concurrent first calls build exactly one
        // instance per field.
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

    @Override
    public ContentMarker getAccountDao() {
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

    @Override
    public DataMarker getProductDao() {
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

    @Override
    public ValueMarker getOrderDao() {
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
