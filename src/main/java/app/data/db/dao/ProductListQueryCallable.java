/*
 * Turns the rows returned by a product query into Product objects. Column positions are looked up
 * by name once, then each row is copied field by field: plain columns are read directly, and JSON
 * text columns are parsed with the DAO's shared Gson instance. A NULL JSON column never yields
 * null; objects fall back to a new default instance and lists to an empty list. The cursor is
 * closed on every exit path, while the query itself is released only in finalize.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

import vn.synoren.android.brinonex.data.model.db.Brand;
import vn.synoren.android.brinonex.data.model.db.Product;
import vn.synoren.android.brinonex.data.model.db.ProductFlashSale;
import vn.synoren.android.brinonex.data.model.db.Promotion;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;

public class ProductListQueryCallable implements Callable<List<Product>> {
    /**
     * Supplies both the database to query and the converters holding the Gson used for every JSON
     * column.
     */
    public final ProductDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ProductListQueryCallable(ProductDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Product> call() {
        // false tells DBUtil not to copy the cursor into memory, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // Looking each index up by name makes the loop independent of the SELECT column order.
            // A missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
            final int _cursorIndexOfBrand = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfIsBundle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBundle");
            final int _cursorIndexOfBundleProducts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bundleProducts");
            final int _cursorIndexOfImages = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfFlashSales = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flashSales");
            final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfTaxOutCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taxOutCode");
            final int _cursorIndexOfPromotionPrices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotionPrices");
            final int _cursorIndexOfPromotions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotions");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSeller = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "seller");
            final int _cursorIndexOfSavedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
            // Sized to the row count so the list does not grow while filling. With no rows it
            // stays empty and is still returned, never null.
            final List<Product> _result = new ArrayList<>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Product _item;
                _item = new Product();
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
                _item.setSku(_cursor.getString(_cursorIndexOfSku));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBrand);
                final Brand _tmp_1;
                // A NULL brand becomes an empty Brand, so callers can read the brand without a
                // null check.
                if (_tmp == null) {
                    _tmp_1 = new Brand();
                } else {
                    _tmp_1 = dao.__converters.gson.fromJson(_tmp, (Type) Brand.class);
                }
                _item.setBrand(_tmp_1);
                final boolean _tmp_2;
                // isBundle is stored as an integer: 1, or any other non-zero value, reads as true
                // and 0 reads as false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsBundle) != 0;
                _item.setBundle(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfBundleProducts);
                final List<Product> _tmp_4;
                // Lists come in two shapes. NULL yields Collections.emptyList(), while JSON text
                // is parsed into an array and wrapped by Arrays.asList, a fixed-size view. Neither
                // accepts add or remove, so callers that need to grow the list must copy it first.
                if (_tmp_3 == null) {
                    _tmp_4 = java.util.Collections.emptyList();
                } else {
                    // Malformed JSON makes Gson throw JsonSyntaxException, which ends call() with
                    // no partial result; the finally block still closes the cursor.
                    final Product[] _array = dao.__converters.gson.fromJson(_tmp_3, (Type) Product[].class);
                    _tmp_4 = java.util.Arrays.asList(_array);
                }
                _item.setBundleProducts(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfImages);
                final List<Product.ProductImage> _tmp_6;
                // Images, flash sales, promotion prices and promotions follow the same
                // NULL-to-empty-list rule as bundle products.
                if (_tmp_5 == null) {
                    _tmp_6 = java.util.Collections.emptyList();
                } else {
                    final Product.ProductImage[] _array = dao.__converters.gson.fromJson(_tmp_5,
                            (Type) Product.ProductImage[].class);
                    _tmp_6 = java.util.Arrays.asList(_array);
                }
                _item.setImages(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfFlashSales);
                final List<ProductFlashSale> _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = java.util.Collections.emptyList();
                } else {
                    final ProductFlashSale[] _array = dao.__converters.gson.fromJson(_tmp_7,
                            (Type) ProductFlashSale[].class);
                    _tmp_8 = java.util.Arrays.asList(_array);
                }
                _item.setFlashSales(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPrice);
                final Product.ProductPrice _tmp_10;
                // Price, status and seller follow the brand rule: a NULL column yields a freshly
                // constructed default object.
                if (_tmp_9 == null) {
                    _tmp_10 = new Product.ProductPrice();
                } else {
                    _tmp_10 = dao.__converters.gson.fromJson(_tmp_9, (Type) Product.ProductPrice.class);
                }
                _item.setPrice(_tmp_10);
                // taxOutCode is copied as raw text and, unlike the JSON columns, can be null.
                _item.setTaxOutCode(_cursor.getString(_cursorIndexOfTaxOutCode));
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPromotionPrices);
                final List<Product.ProductPromotionPrice> _tmp_12;
                if (_tmp_11 == null) {
                    _tmp_12 = java.util.Collections.emptyList();
                } else {
                    final Product.ProductPromotionPrice[] _array = dao.__converters.gson.fromJson(_tmp_11,
                            (Type) Product.ProductPromotionPrice[].class);
                    _tmp_12 = java.util.Arrays.asList(_array);
                }
                _item.setPromotionPrices(_tmp_12);
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfPromotions);
                final List<Promotion> _tmp_14;
                if (_tmp_13 == null) {
                    _tmp_14 = java.util.Collections.emptyList();
                } else {
                    final Promotion[] _array = dao.__converters.gson.fromJson(_tmp_13, (Type) Promotion[].class);
                    _tmp_14 = java.util.Arrays.asList(_array);
                }
                _item.setPromotions(_tmp_14);
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfStatus);
                final Product.ProductStatus _tmp_16;
                if (_tmp_15 == null) {
                    _tmp_16 = new Product.ProductStatus();
                } else {
                    _tmp_16 = dao.__converters.gson.fromJson(_tmp_15, (Type) Product.ProductStatus.class);
                }
                _item.setStatus(_tmp_16);
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfSeller);
                final Seller _tmp_18;
                if (_tmp_17 == null) {
                    _tmp_18 = new Seller();
                } else {
                    _tmp_18 = dao.__converters.gson.fromJson(_tmp_17, (Type) Seller.class);
                }
                _item.setSeller(_tmp_18);
                final long _tmp_19;
                // savedTime is a numeric column read straight into the product without conversion.
                _tmp_19 = _cursor.getLong(_cursorIndexOfSavedTime);
                _item.setSavedTime(_tmp_19);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing here frees the cursor whether the loop finishes or a conversion throws.
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
