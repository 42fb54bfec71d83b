/*
 * Runs a prepared seller query and turns every cursor row into a Seller. Column positions are
 * resolved by name once before the loop, and plain text columns are read with an explicit NULL
 * check. The five structured columns are handed as raw strings to the DAO's converters, which must
 * mirror the serializers used by the seller insertion adapter. The cursor is closed and the pooled
 * statement released in finally, so each instance can run only once.
 */
package app.data.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.firebase.Seller;
import vn.synoren.android.brinonex.data.model.db.firebase.WarehouseByProvince;

public class LoadSellersCallable implements Callable<Object> {
  public final SellerDaoImpl dao;
  /**
   * Acquired from Room's shared query pool by the caller and released at the end of call, so it
   * must not be used again afterwards.
   */
  public final androidx.room.RoomSQLiteQuery _statement;

  public LoadSellersCallable(SellerDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public Object call() {
    // false skips copying the result into memory, and the null cancellation signal means the query
    // cannot be cancelled.
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Looking indexes up by name keeps the mapping correct under SELECT * whatever order the
      // table's columns have; a missing column throws here, before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogisRule = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logis_rule");
      final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfSlogan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfSloganShipping = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "slogan_shipping");
      final int _cursorIndexOfVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
      final int _cursorIndexOfPolicies = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policies");
      final int _cursorIndexOfPolicyApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_app");
      final int _cursorIndexOfWarehouses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "warehouses");
      final int _cursorIndexOfServices = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfLogisRuleParams = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logis_rule_params");
      // Sized to the row count so the list does not have to grow while it fills.
      final List<Seller> _result = new ArrayList<Seller>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        // id is read with getInt and has no NULL branch, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each nullable text column is checked first, so a SQL NULL becomes a Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogis_rule;
        if (_cursor.isNull(_cursorIndexOfLogisRule)) {
          _tmpLogis_rule = null;
        } else {
          _tmpLogis_rule = _cursor.getString(_cursorIndexOfLogisRule);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpSlogan;
        if (_cursor.isNull(_cursorIndexOfSlogan)) {
          _tmpSlogan = null;
        } else {
          _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
        }
        final String _tmpSlogan_shipping;
        if (_cursor.isNull(_cursorIndexOfSloganShipping)) {
          _tmpSlogan_shipping = null;
        } else {
          _tmpSlogan_shipping = _cursor.getString(_cursorIndexOfSloganShipping);
        }
        final boolean _tmpVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerified);
        // Stored as an integer flag: 1 reads as true, 0 as false, and any other non-zero value
        // also counts as true.
        _tmpVerified = _tmp != 0;
        final Map<String, String> _tmpPolicies;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPolicies);
        // The raw text goes to parseStringMap, the reverse of mapToJson in the seller insertion
        // adapter; changing one format means changing the other.
        _tmpPolicies = dao.__converters.parseStringMap(_tmp_1);
        final List<Seller.Policy> _tmpPolicy_app;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPolicyApp);
        _tmpPolicy_app = dao.__converters.parsePolicies(_tmp_2);
        final List<WarehouseByProvince> _tmpWarehouses;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfWarehouses);
        // warehouses and services were written with gson.toJson, so parseWarehouses and
        // parseService must accept that same JSON shape.
        _tmpWarehouses = dao.__converters.parseWarehouses(_tmp_3);
        final Seller.Service _tmpServices;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfServices);
        _tmpServices = dao.__converters.parseService(_tmp_4);
        final List<Long> _tmpLogis_rule_params;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLogisRuleParams);
        _tmpLogis_rule_params = dao.__converters.parseLongList(_tmp_5);
        // Arguments are passed by position, so any change to the Seller constructor's parameter
        // order must be matched here.
        _result.add(new Seller(_tmpId,_tmpName,_tmpLogis_rule,_tmpLogo,_tmpSlogan,_tmpSlogan_shipping,_tmpVerified,_tmpPolicies,_tmpPolicy_app,_tmpWarehouses,_tmpServices,_tmpLogis_rule_params));
      }
      return _result;
    } finally {
      // Runs even when a converter throws mid-loop, so a mapping failure still closes the cursor
      // and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
