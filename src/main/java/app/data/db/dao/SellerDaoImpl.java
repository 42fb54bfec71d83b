/*
 * Room-backed access to seller rows. insertAll runs InsertSellersCallable in a transaction, while
 * getAll and findById acquire pooled queries and run them without one, getAll through
 * LoadSellersCallable and findById through SellerQuery. The insertion adapter writes twelve
 * columns, turning policies, policy_app and logis_rule_params into text with converter methods and
 * warehouses and services with __converters.gson. LoadSellersCallable parses these columns back,
 * so each writer and reader pair must agree on the format.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

import app.data.db.converter.SellerJsonConverter;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;

import androidx.room.SharedSQLiteStatement;

public final class SellerDaoImpl implements DataMarker {
  /**
   * Read directly by InsertSellersCallable and LoadSellersCallable to open transactions and run
   * queries.
   */
  public final androidx.room.RoomDatabase __db;

  /**
   * Used by InsertSellersCallable to write every seller in a list with the same compiled
   * statement.
   */
  public final androidx.room.EntityInsertionAdapter<Seller> __insertionAdapterOfSeller;

  /**
   * Shared by the adapters here and by LoadSellersCallable, which calls its parse methods on the
   * stored text.
   */
  public final SellerJsonConverter __converters = new SellerJsonConverter();

  public SellerDaoImpl(androidx.room.RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfSeller = new androidx.room.EntityInsertionAdapter<Seller>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a conflicting row instead of failing, so storing the same sellers
        // again refreshes them. The column order fixes the placeholder indexes used by bind.
        return "INSERT OR REPLACE INTO `seller` (`id`,`name`,`logis_rule`,`logo`,`slogan`,`slogan_shipping`,`verified`,`policies`,`policy_app`,`warehouses`,`services`,`logis_rule_params`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Seller value) {
        // values are bound on the statement itself
        final androidx.sqlite.db.SupportSQLiteStatement program = stmt;
        // id is bound with bindLong and has no NULL branch.
        program.bindLong(1, value.getId());
        if (value.getName() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getName());
        }
        if (value.getLogis_rule() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getLogis_rule());
        }
        if (value.getLogo() == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, value.getLogo());
        }
        if (value.getSlogan() == null) {
          program.bindNull(5);
        } else {
          program.bindString(5, value.getSlogan());
        }
        if (value.getSlogan_shipping() == null) {
          program.bindNull(6);
        } else {
          program.bindString(6, value.getSlogan_shipping());
        }
        final int _tmp;
        // verified becomes 1 or 0; LoadSellersCallable reads any non-zero value back as true.
        _tmp = value.getVerified() ? 1 : 0;
        program.bindLong(7, _tmp);
        final String _tmp_1;
        // The text produced here is read back by parseStringMap; a null result binds SQL NULL.
        _tmp_1 = __converters.mapToJson(value.getPolicies());
        if (_tmp_1 == null) {
          program.bindNull(8);
        } else {
          program.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.policiesToJson(value.getPolicy_app());
        if (_tmp_2 == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        // warehouses and services are bound with bindString directly, with no NULL branch, so
        // toJson must return a non-null string for them.
        _tmp_3 = __converters.gson.toJson(value.getWarehouses());
        program.bindString(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __converters.gson.toJson(value.getServices());
        program.bindString(11, _tmp_4);
        final String _tmp_5;
        // Read back by parseLongList when sellers are loaded.
        _tmp_5 = __converters.longListToJson(value.getLogis_rule_params());
        if (_tmp_5 == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, _tmp_5);
        }
      }
    };
    // update adapter, built but not kept
    new androidx.room.EntityDeletionOrUpdateAdapter<Seller>(database) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values, then the id again for the WHERE clause at
        // index 13.
        return "UPDATE OR REPLACE `seller` SET `id` = ?,`name` = ?,`logis_rule` = ?,`logo` = ?,`slogan` = ?,`slogan_shipping` = ?,`verified` = ?,`policies` = ?,`policy_app` = ?,`warehouses` = ?,`services` = ?,`logis_rule_params` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Seller value) {
        final androidx.sqlite.db.SupportSQLiteStatement program = stmt;
        program.bindLong(1, value.getId());
        if (value.getName() == null) {
          program.bindNull(2);
        } else {
          program.bindString(2, value.getName());
        }
        if (value.getLogis_rule() == null) {
          program.bindNull(3);
        } else {
          program.bindString(3, value.getLogis_rule());
        }
        if (value.getLogo() == null) {
          program.bindNull(4);
        } else {
          program.bindString(4, value.getLogo());
        }
        if (value.getSlogan() == null) {
          program.bindNull(5);
        } else {
          program.bindString(5, value.getSlogan());
        }
        if (value.getSlogan_shipping() == null) {
          program.bindNull(6);
        } else {
          program.bindString(6, value.getSlogan_shipping());
        }
        final int _tmp;
        _tmp = value.getVerified() ? 1 : 0;
        program.bindLong(7, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.mapToJson(value.getPolicies());
        if (_tmp_1 == null) {
          program.bindNull(8);
        } else {
          program.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.policiesToJson(value.getPolicy_app());
        if (_tmp_2 == null) {
          program.bindNull(9);
        } else {
          program.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.gson.toJson(value.getWarehouses());
        program.bindString(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __converters.gson.toJson(value.getServices());
        program.bindString(11, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __converters.longListToJson(value.getLogis_rule_params());
        if (_tmp_5 == null) {
          program.bindNull(12);
        } else {
          program.bindString(12, _tmp_5);
        }
        // Fills the WHERE id = ? placeholder with the same id bound at index 1.
        program.bindLong(13, value.getId());
      }
    };
    // delete-all statement, built but not kept
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Unconditional delete of every seller row.
        final String _query = "delete from seller";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(List<Seller> sellers, Continuation<? super Unit> continuation) {
    // true wraps the inserts in a transaction, so all sellers are committed or none.
    return CoroutinesRoom.execute(__db, true, new InsertSellersCallable(this, sellers), (Continuation) continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<Seller>> continuation) {
    // No arguments are bound; the statement comes from Room's pool and LoadSellersCallable
    // releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seller", 0);
    // false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, new LoadSellersCallable(this, _statement), (Continuation) continuation);
  }

  @Override
  public Object findById(int id, Continuation<? super Seller> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM seller WHERE id = ?", 1);
    // The int id fills the single placeholder at index 1.
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, new SellerQuery(this, _statement), (Continuation) continuation);
  }
}
