package app.data.db.dao;

import android.database.Cursor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.MenuItem;
import vn.synoren.android.brinonex.data.model.db.Suggestion;

import app.data.db.converter.JsonConverters;

/**
 * Maps every row to a Suggestion in cursor order. An empty result gives an empty list.
 */
public class SuggestionListQuery implements Callable {
    public final SuggestionDaoImpl db;
    public final y.x.r query;

    public SuggestionListQuery(SuggestionDaoImpl db, y.x.r query) {
        this.db = db;
        this.query = query;
    }

    // The query is released only when this callable is collected
    @Override
    public void finalize() {
        this.query.b();
    }

    @Override
    public Object call() {
        Cursor cursor = y.x.y.b.a(this.db.database, this.query, false, null);
        try {
            int columnIndexOrThrow = x.a.a.a.a.a(cursor, "keyword");
            int columnIndexOrThrow2 = x.a.a.a.a.a(cursor, "highlight");
            int columnIndexOrThrow3 = x.a.a.a.a.a(cursor, "displayCategory");
            int columnIndexOrThrow4 = x.a.a.a.a.a(cursor, "sellerCategories");
            int columnIndexOrThrow5 = x.a.a.a.a.a(cursor, "isSearched");
            int columnIndexOrThrow6 = x.a.a.a.a.a(cursor, "updatedAt");
            int columnIndexOrThrow7 = x.a.a.a.a.a(cursor, "totalResults");
            int columnIndexOrThrow8 = x.a.a.a.a.a(cursor, "sellerIds");
            // The list is presized from the row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                String string2 = cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.getString(columnIndexOrThrow3);
                JsonConverters jsonConverters = this.db.converters;
                // displayCategory goes straight through the converter's Gson instance into
                // MenuItem, while the list columns use named converter methods.
                Object displayCategory = jsonConverters.gson.a(string3, (Type) MenuItem.class);
                // Checks for NULL first, because getLong cannot signal a missing value. A NULL
                // column therefore becomes a null date, not whatever getLong returns.
                Long updatedAt = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                Date date = updatedAt == null ? null : new Date(updatedAt.longValue());
                arrayList.add(new Suggestion(string, string2, (MenuItem) displayCategory, this.db.converters.jsonToIntList(cursor.getString(columnIndexOrThrow4)), cursor.getInt(columnIndexOrThrow5) != 0, date, cursor.getInt(columnIndexOrThrow7), this.db.converters.jsonToIntList(cursor.getString(columnIndexOrThrow8))));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, so the query stays usable until finalize.
            cursor.close();
        }
    }
}
