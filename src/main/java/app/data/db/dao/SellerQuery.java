/*
 * Runs a prepared Room query against the seller DAO's database and turns the first result row into
 * a Seller, or returns null when the query yields no rows. Each column index is looked up by name
 * before any row is read. The text columns holding structured data go through the DAO's converters
 * to become maps, lists and objects. The cursor is closed and the query released in a finally
 * block, so after call returns the query has been handed back to Room.
 */
package app.data.db.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.firebase.Seller;

public class SellerQuery implements Callable {
    public final SellerDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SellerQuery(SellerDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Seller seller;
        // The cursor is read directly, with no in-memory copy and no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Looking up all twelve indexes first means a table lacking any of these columns
            // throws before any row is touched.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logis_rule");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slogan");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "slogan_shipping");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "verified");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policies");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "policy_app");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "warehouses");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "services");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logis_rule_params");
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // gives null.
            if (cursor.moveToFirst()) {
                // verified is stored as an integer, so 1 becomes true and 0 false; the last five
                // columns are stored as text and decoded by the converters.
                seller = new Seller(cursor.getInt(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getString(columnIndexOrThrow5), cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, dao.__converters.parseStringMap(cursor.getString(columnIndexOrThrow8)), dao.__converters.parsePolicies(cursor.getString(columnIndexOrThrow9)), dao.__converters.parseWarehouses(cursor.getString(columnIndexOrThrow10)), dao.__converters.parseService(cursor.getString(columnIndexOrThrow11)), dao.__converters.parseLongList(cursor.getString(columnIndexOrThrow12)));
            } else {
                seller = null;
            }
            return seller;
        } finally {
            // This runs even when mapping throws, so neither the cursor nor the pooled query is
            // left open.
            cursor.close();
            query.release();
        }
    }
}
