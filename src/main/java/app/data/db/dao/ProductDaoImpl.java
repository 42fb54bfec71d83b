/*
 * Provides Room-backed storage for Product rows. The constructor builds the insertion adapter,
 * which binds fifteen columns and serializes nested objects such as brand, price and promotions to
 * JSON through __converters.gson, plus a shared delete-all statement. insert and insertAll wrap
 * InsertProductCallable and InsertProductsCallable, which reach back into __db and
 * __insertionAdapterOfProduct, and CoroutinesRoom runs them as suspending work inside a
 * transaction. getProducts returns LiveData that pages rows newest-first by savedTime and is
 * recomputed when the product table changes.
 */
package app.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.data.db.converter.GsonHolder;
import vn.synoren.android.brinonex.data.model.db.Brand;
import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.data.model.db.ProductFlashSale;
import vn.synoren.android.brinonex.data.model.db.Promotion;

import androidx.room.SharedSQLiteStatement;

public final class ProductDaoImpl implements SyncMarker {
  /**
   * Shared with the callables in this package, which open transactions and run queries on it;
   * every operation of this DAO goes through this one database.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Public so InsertProductCallable and InsertProductsCallable can call insert on it directly; for
   * a list, one compiled statement is rebound and executed for each element.
   */
  public final androidx.room.EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * A shared statement is compiled on first use and reused, so repeated table clears do not parse
   * the SQL again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  /**
   * One converter per DAO; its gson serializer produces every JSON column written by the adapters
   * in this class.
   */
  public final GsonHolder __converters = new GsonHolder();

  public ProductDaoImpl(androidx.room.RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfProduct = new androidx.room.EntityInsertionAdapter<Product>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key replace it instead of failing,
        // so re-inserting a product with the same key overwrites the stored copy. bind fills the
        // fifteen placeholders in this column order, so a new column needs a matching change in
        // both places.
        return "INSERT OR REPLACE INTO `product` (`name`,`displayName`,`sku`,`brand`,`isBundle`,`bundleProducts`,`images`,`flashSales`,`price`,`taxOutCode`,`promotionPrices`,`promotions`,`status`,`seller`,`savedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Product value) {
        // values are bound on the statement itself
        final androidx.sqlite.db.SupportSQLiteStatement program = stmt;
        // Placeholder indexes are 1-based and follow the column list: name is 1, displayName 2,
        // sku 3, and so on up to savedTime at 15.
        if (value.getName() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getName());
        }
        if (value.getDisplayName() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getDisplayName());
        }
        if (value.getSku() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getSku());
        }
        final Brand _brand = value.getBrand();
        final String _tmp;
        // Nested objects are stored as JSON text; a null object binds SQL NULL instead of
        // serialized text.
        _tmp = _brand == null ? null : __converters.gson.toJson(_brand);
        if (_tmp == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0.
        _tmp_1 = value.isBundle() ? 1 : 0;
        program.bindLong(5, _tmp_1);
        final List<Product> _bundleProducts = value.getBundleProducts();
        final String _tmp_2;
        _tmp_2 = _bundleProducts == null ? null : __converters.gson.toJson(_bundleProducts);
        if (_tmp_2 == null) {
          program.bindNull(6);
        } else {
          program.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        // Unlike the other object columns, images is passed to toJson without a null check, so
        // what a null list stores depends on how toJson handles null.
        _tmp_3 = __converters.gson.toJson(value.getImages());
        if (_tmp_3 == null) {
          program.bindNull(7);
        } else {
          program.bindString(7, _tmp_3);
        }
        final List<ProductFlashSale> _flashSales = value.getFlashSales();
        final String _tmp_4;
        _tmp_4 = _flashSales == null ? null : __converters.gson.toJson(_flashSales);
        if (_tmp_4 == null) {
          program.bindNull(8);
        } else {
          program.bindString(8, _tmp_4);
        }
        final Product.ProductPrice _price = value.getPrice();
        final String _tmp_5;
        _tmp_5 = _price == null ? null : __converters.gson.toJson(_price);
        if (_tmp_5 == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, _tmp_5);
        }
        if (value.getTaxOutCode() == null) {
          program.bindNull(10);
        } else {
          program.bindString(10, value.getTaxOutCode());
        }
        final List<Product.ProductPromotionPrice> _promotionPrices = value.getPromotionPrices();
        final String _tmp_6;
        _tmp_6 = _promotionPrices == null ? null : __converters.gson.toJson(_promotionPrices);
        if (_tmp_6 == null) {
          program.bindNull(11);
        } else {
          program.bindString(11, _tmp_6);
        }
        final List<Promotion> _promotions = value.getPromotions();
        final String _tmp_7;
        _tmp_7 = _promotions == null ? null : __converters.gson.toJson(_promotions);
        if (_tmp_7 == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, _tmp_7);
        }
        final Product.ProductStatus _status = value.getStatus();
        final String _tmp_8;
        _tmp_8 = _status == null ? null : __converters.gson.toJson(_status);
        if (_tmp_8 == null) {
          program.bindNull(13);
        } else {
          program.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        // seller is likewise serialized without a null check before the null test on the resulting
        // text.
        _tmp_9 = __converters.gson.toJson(value.getSeller());
        if (_tmp_9 == null) {
          program.bindNull(14);
        } else {
          program.bindString(14, _tmp_9);
        }
        // savedTime is the sort key that getProducts orders by, newest first.
        program.bindLong(15, value.getSavedTime());
      }
    };
    // deletion adapter, built but not kept
    new androidx.room.EntityDeletionOrUpdateAdapter<Product>(database) {
      @Override
      public String createQuery() {
        // Deletes by sku alone, so bind fills only parameter 1.
        return "DELETE FROM `product` WHERE `sku` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Product value) {
        final androidx.sqlite.db.SupportSQLiteStatement program = stmt;
        if (value.getSku() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getSku());
        }
      }
    };
    // update adapter, built but not kept
    new androidx.room.EntityDeletionOrUpdateAdapter<Product>(database) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the fifteen SET values in insert order, followed by sku again for
        // the WHERE clause.
        return "UPDATE OR REPLACE `product` SET `name` = ?,`displayName` = ?,`sku` = ?,`brand` = ?,`isBundle` = ?,`bundleProducts` = ?,`images` = ?,`flashSales` = ?,`price` = ?,`taxOutCode` = ?,`promotionPrices` = ?,`promotions` = ?,`status` = ?,`seller` = ?,`savedTime` = ? WHERE `sku` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Product value) {
        final androidx.sqlite.db.SupportSQLiteStatement program = stmt;
        if (value.getName() == null) {
          program.bindNull(1);
        } else {
          program.bindString(1, value.getName());
        }
        if (value.getDisplayName() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getDisplayName());
        }
        if (value.getSku() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getSku());
        }
        final Brand _brand = value.getBrand();
        final String _tmp;
        _tmp = _brand == null ? null : __converters.gson.toJson(_brand);
        if (_tmp == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isBundle() ? 1 : 0;
        program.bindLong(5, _tmp_1);
        final List<Product> _bundleProducts = value.getBundleProducts();
        final String _tmp_2;
        _tmp_2 = _bundleProducts == null ? null : __converters.gson.toJson(_bundleProducts);
        if (_tmp_2 == null) {
          program.bindNull(6);
        } else {
          program.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.gson.toJson(value.getImages());
        if (_tmp_3 == null) {
          program.bindNull(7);
        } else {
          program.bindString(7, _tmp_3);
        }
        final List<ProductFlashSale> _flashSales = value.getFlashSales();
        final String _tmp_4;
        _tmp_4 = _flashSales == null ? null : __converters.gson.toJson(_flashSales);
        if (_tmp_4 == null) {
          program.bindNull(8);
        } else {
          program.bindString(8, _tmp_4);
        }
        final Product.ProductPrice _price = value.getPrice();
        final String _tmp_5;
        _tmp_5 = _price == null ? null : __converters.gson.toJson(_price);
        if (_tmp_5 == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, _tmp_5);
        }
        if (value.getTaxOutCode() == null) {
          program.bindNull(10);
        } else {
          program.bindString(10, value.getTaxOutCode());
        }
        final List<Product.ProductPromotionPrice> _promotionPrices = value.getPromotionPrices();
        final String _tmp_6;
        _tmp_6 = _promotionPrices == null ? null : __converters.gson.toJson(_promotionPrices);
        if (_tmp_6 == null) {
          program.bindNull(11);
        } else {
          program.bindString(11, _tmp_6);
        }
        final List<Promotion> _promotions = value.getPromotions();
        final String _tmp_7;
        _tmp_7 = _promotions == null ? null : __converters.gson.toJson(_promotions);
        if (_tmp_7 == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, _tmp_7);
        }
        final Product.ProductStatus _status = value.getStatus();
        final String _tmp_8;
        _tmp_8 = _status == null ? null : __converters.gson.toJson(_status);
        if (_tmp_8 == null) {
          program.bindNull(13);
        } else {
          program.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __converters.gson.toJson(value.getSeller());
        if (_tmp_9 == null) {
          program.bindNull(14);
        } else {
          program.bindString(14, _tmp_9);
        }
        program.bindLong(15, value.getSavedTime());
        // Parameter 16 repeats sku to select the row being updated.
        if (value.getSku() == null) {
          program.bindNull(16);
        } else {
          program.bindString(16, value.getSku());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every product row is removed.
        final String _query = "delete from product";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Product>> getProducts(int offset, int count) {
    // Two arguments: LIMIT takes count at index 1 and OFFSET takes offset at index 2, so offset 20
    // with count 10 yields the 21st to 30th newest rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product ORDER BY savedTime DESC LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, count);
    _statement.bindLong(2, offset);
    // Observes only the product table and runs the read outside a transaction (false); Room
    // re-runs the callable whenever that table is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new ProductListQueryCallable(this, _statement));
  }

  @Override
  public Object insert(Product product, Continuation<? super Unit> continuation) {
    // true runs the callable inside a transaction on Room's executor; the returned Object follows
    // Kotlin's suspend convention, either the result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new InsertProductCallable(this, product), (Continuation) continuation);
  }

  @Override
  public Object insertAll(List<Product> products, Continuation<? super Unit> continuation) {
    // The whole list goes to one callable, so all products share a single transaction rather than
    // one per item.
    return CoroutinesRoom.execute(__db, true, new InsertProductsCallable(this, products), (Continuation) continuation);
  }

  @Override
  public Object clearTable(Continuation<? super Unit> continuation) {
    // Also run with inTransaction true, with this DAO handed to the callable.
    return CoroutinesRoom.execute(__db, true, new PaymentBankClearCallable(this), (Continuation) continuation);
  }
}
