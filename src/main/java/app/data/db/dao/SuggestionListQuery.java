/*
 * Reads every suggestion row, in the order the DAO's query gives, into a list of Suggestion
 * objects for the LiveData built by SuggestionDaoImpl.getAll. Each call opens a cursor on the same
 * query, resolves the eight columns by name, decodes the category, both seller lists and the
 * timestamp, and closes the cursor. The query stays acquired between calls, so the list can be
 * rebuilt every time the table changes.
 */
package app.data.db.dao;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.MenuItem;
import vn.synoren.android.brinonex.data.model.db.Suggestion;

import app.data.db.converter.JsonConverters;

public class SuggestionListQuery implements Callable {
    public final SuggestionDaoImpl db;
    public final androidx.room.RoomSQLiteQuery query;

    public SuggestionListQuery(SuggestionDaoImpl db, androidx.room.RoomSQLiteQuery query) {
        this.db = db;
        this.query = query;
    }

    // The query is released only when this callable is collected
    @Override
    public void finalize() {
        // Releasing here instead of in call keeps the query usable for every rerun that LiveData
        // triggers.
        this.query.release();
    }

    @Override
    public Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.db.database, this.query, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayCategory");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sellerCategories");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSearched");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalResults");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sellerIds");
            // The list is sized to the row count up front, so adding the rows never makes it grow.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                String string2 = cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.getString(columnIndexOrThrow3);
                JsonConverters jsonConverters = this.db.converters;
                // The category text is decoded straight into a MenuItem with the converters' Gson;
                // Gson returns null for null text.
                Object displayCategory = jsonConverters.gson.fromJson(string3, (Type) MenuItem.class);
                // The isNull check is needed because getLong reads NULL as 0, which would
                // otherwise become Date(0) instead of a missing date.
                Long updatedAt = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                Date date = updatedAt == null ? null : new Date(updatedAt.longValue());
                // Any nonzero isSearched value becomes true, and both seller lists are parsed from
                // text by parseIntegerList.
                arrayList.add(new Suggestion(string, string2, (MenuItem) displayCategory, this.db.converters.parseIntegerList(cursor.getString(columnIndexOrThrow4)), cursor.getInt(columnIndexOrThrow5) != 0, date, cursor.getInt(columnIndexOrThrow7), this.db.converters.parseIntegerList(cursor.getString(columnIndexOrThrow8))));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query is left for finalize.
            cursor.close();
        }
    }
}
