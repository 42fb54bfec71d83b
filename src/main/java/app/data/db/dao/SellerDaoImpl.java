package app.data.db.dao;

import app.data.db.converter.SellerJsonConverter;
import vn.synoren.android.brinonex.data.model.db.firebase.Seller;

import y.x.u;

/**
 * Stores Seller rows in `seller`. Map and list fields go through the dedicated JSON helpers in
 * SellerJsonConverter.
 */
public final class SellerDaoImpl implements DataMarker {
  public final y.x.k __db;

  public final y.x.e<Seller> __insertionAdapterOfSeller;

  public final SellerJsonConverter __converters = new SellerJsonConverter();

  public SellerDaoImpl(y.x.k database) {
    this.__db = database;
    this.__insertionAdapterOfSeller = new y.x.e<Seller>(database) {
      @Override
      public String createQuery() {
        // A seller with an existing id replaces the old row. The 12 placeholders must match the
        // column order and the bind indices below.
        return "INSERT OR REPLACE INTO `seller` (`id`,`name`,`logis_rule`,`logo`,`slogan`,`slogan_shipping`,`verified`,`policies`,`policy_app`,`warehouses`,`services`,`logis_rule_params`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(y.z.a.f stmt, Seller value) {
        // values are bound on the framework statement's underlying SQLiteProgram
        final y.z.a.g.e program = (y.z.a.g.e) stmt;
        // id is bound as an integer with no NULL path.
        program.f.bindLong(1, value.getId());
        if (value.getName() == null) {
          program.f.bindNull(2);
        } else {
          program.f.bindString(2, value.getName());
        }
        if (value.getLogis_rule() == null) {
          program.f.bindNull(3);
        } else {
          program.f.bindString(3, value.getLogis_rule());
        }
        if (value.getLogo() == null) {
          program.f.bindNull(4);
        } else {
          program.f.bindString(4, value.getLogo());
        }
        if (value.getSlogan() == null) {
          program.f.bindNull(5);
        } else {
          program.f.bindString(5, value.getSlogan());
        }
        if (value.getSlogan_shipping() == null) {
          program.f.bindNull(6);
        } else {
          program.f.bindString(6, value.getSlogan_shipping());
        }
        final int _tmp;
        // verified is stored as 1 or 0 and read back as nonzero means true.
        _tmp = value.getVerified() ? 1 : 0;
        program.f.bindLong(7, _tmp);
        final String _tmp_1;
        // Policies, policy_app and logis_rule_params go through converters whose null result is
        // bound as NULL.
        _tmp_1 = __converters.mapToJson(value.getPolicies());
        if (_tmp_1 == null) {
          program.f.bindNull(8);
        } else {
          program.f.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.policiesToJson(value.getPolicy_app());
        if (_tmp_2 == null) {
          program.f.bindNull(9);
        } else {
          program.f.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        // Warehouses and services must serialize to non-null text. There is no NULL branch here,
        // and bindString rejects null.
        _tmp_3 = __converters.gson.a(value.getWarehouses());
        program.f.bindString(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __converters.gson.a(value.getServices());
        program.f.bindString(11, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __converters.longListToJson(value.getLogis_rule_params());
        if (_tmp_5 == null) {
          program.f.bindNull(12);
        } else {
          program.f.bindString(12, _tmp_5);
        }
      }
    };
    // update adapter, built but not kept
    new y.x.d_2<Seller>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause uses placeholder 13, bound from the same id as column 1, so a row is
        // matched by its current id.
        return "UPDATE OR REPLACE `seller` SET `id` = ?,`name` = ?,`logis_rule` = ?,`logo` = ?,`slogan` = ?,`slogan_shipping` = ?,`verified` = ?,`policies` = ?,`policy_app` = ?,`warehouses` = ?,`services` = ?,`logis_rule_params` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(y.z.a.f stmt, Seller value) {
        final y.z.a.g.e program = (y.z.a.g.e) stmt;
        program.f.bindLong(1, value.getId());
        if (value.getName() == null) {
          program.f.bindNull(2);
        } else {
          program.f.bindString(2, value.getName());
        }
        if (value.getLogis_rule() == null) {
          program.f.bindNull(3);
        } else {
          program.f.bindString(3, value.getLogis_rule());
        }
        if (value.getLogo() == null) {
          program.f.bindNull(4);
        } else {
          program.f.bindString(4, value.getLogo());
        }
        if (value.getSlogan() == null) {
          program.f.bindNull(5);
        } else {
          program.f.bindString(5, value.getSlogan());
        }
        if (value.getSlogan_shipping() == null) {
          program.f.bindNull(6);
        } else {
          program.f.bindString(6, value.getSlogan_shipping());
        }
        final int _tmp;
        _tmp = value.getVerified() ? 1 : 0;
        program.f.bindLong(7, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.mapToJson(value.getPolicies());
        if (_tmp_1 == null) {
          program.f.bindNull(8);
        } else {
          program.f.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.policiesToJson(value.getPolicy_app());
        if (_tmp_2 == null) {
          program.f.bindNull(9);
        } else {
          program.f.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.gson.a(value.getWarehouses());
        program.f.bindString(10, _tmp_3);
        final String _tmp_4;
        _tmp_4 = __converters.gson.a(value.getServices());
        program.f.bindString(11, _tmp_4);
        final String _tmp_5;
        _tmp_5 = __converters.longListToJson(value.getLogis_rule_params());
        if (_tmp_5 == null) {
          program.f.bindNull(12);
        } else {
          program.f.bindString(12, _tmp_5);
        }
        program.f.bindLong(13, value.getId());
      }
    };
    // delete-all statement, built but not kept
    new u(database) {
      @Override
      public String createQuery() {
        // Removes every seller row.
        final String _query = "delete from seller";
        return _query;
      }
    };
  }
}
