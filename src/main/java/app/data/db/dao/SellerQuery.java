package app.data.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.firebase.Seller;

/**
 * Reads at most one seller for the given query. An empty result gives null rather than an
 * exception. The cursor is closed and the query finished on every path.
 */
public class SellerQuery implements Callable {
    public final SellerDaoImpl dao;
    public final y.x.r query;

    public SellerQuery(SellerDaoImpl dao, y.x.r query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Seller seller;
        Cursor cursor = y.x.y.b.a(dao.database, query, false, null);
        try {
            int columnIndexOrThrow = x.a.a.a.a.a(cursor, "id");
            int columnIndexOrThrow2 = x.a.a.a.a.a(cursor, "name");
            int columnIndexOrThrow3 = x.a.a.a.a.a(cursor, "logis_rule");
            int columnIndexOrThrow4 = x.a.a.a.a.a(cursor, "logo");
            int columnIndexOrThrow5 = x.a.a.a.a.a(cursor, "slogan");
            int columnIndexOrThrow6 = x.a.a.a.a.a(cursor, "slogan_shipping");
            int columnIndexOrThrow7 = x.a.a.a.a.a(cursor, "verified");
            int columnIndexOrThrow8 = x.a.a.a.a.a(cursor, "policies");
            int columnIndexOrThrow9 = x.a.a.a.a.a(cursor, "policy_app");
            int columnIndexOrThrow10 = x.a.a.a.a.a(cursor, "warehouses");
            int columnIndexOrThrow11 = x.a.a.a.a.a(cursor, "services");
            int columnIndexOrThrow12 = x.a.a.a.a.a(cursor, "logis_rule_params");
            // Only the first row is read and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Arguments follow the Seller constructor order. The verified column maps any
                // nonzero integer to true, and the five JSON text columns are parsed through the
                // DAO's converters.
                seller = new Seller(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, dao.converters.jsonToStringMap(cursor.getString(columnIndexOrThrow8)), dao.converters.jsonToPolicies(cursor.getString(columnIndexOrThrow9)), dao.converters.jsonToWarehouses(cursor.getString(columnIndexOrThrow10)), dao.converters.jsonToService(cursor.getString(columnIndexOrThrow11)), dao.converters.jsonToLongList(cursor.getString(columnIndexOrThrow12)));
            } else {
                seller = null;
            }
            return seller;
        } finally {
            cursor.close();
            query.b();
        }
    }
}
