/*
 * Stores and reads Event rows in event_table through Room. insert and delete run their single
 * statement inside a transaction begun and ended on the RoomDatabase. getMaxId, count and
 * loadEvents each acquire a pooled RoomSQLiteQuery, read a Cursor, and close the cursor and
 * release the query in finally. getMaxId returns an id that can be passed to delete as its upper
 * bound, so rows can be trimmed from the table by id.
 */
package app.events.storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.tracker.data.model.event.Event;

public final class EventDaoImpl implements EventStore {

    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert; it binds an Event to the three
     * placeholders of its query.
     */
    public final EntityInsertionAdapter<Event> insertAdapter;
    /**
     * The only delete statement this DAO keeps; delete acquires it per call and releases it
     * afterwards so the compiled statement can be reused.
     */
    public final SharedSQLiteStatement deleteOlderAdapter;

    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint instead of raising an
                // error.
                return "INSERT OR IGNORE INTO `event_table`(`id`,`signature`,`jsonPayload`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Event entity) {
                // Placeholders are 1-based and follow the column list: id, signature, jsonPayload.
                // A null id is bound as SQL NULL because unboxing it for bindLong would throw
                // NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }

                if (entity.getSignature() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSignature());
                }

                if (entity.getJsonPayload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getJsonPayload());
                }
            }
        };
        // Created but not kept by this DAO.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_table";
            }
        };
        this.deleteOlderAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row whose id is at or below the bound, e.g. bound 50 deletes ids
                // 3, 20 and 50 but keeps 51.
                return "DELETE FROM event_table WHERE id <= ?";
            }
        };
        // Created but not kept by this DAO.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_table WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(Event event) {
        // Room check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            long idResult = insertAdapter.insertAndReturnId(event);
            // Reached only if the insert did not throw; endTransaction in finally then commits,
            // otherwise it rolls back.
            database.setTransactionSuccessful();
            return idResult;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long getMaxId(int offset) {
        // With no ORDER BY, the row at the offset is whichever one SQLite yields at that position.
        String sql = "SELECT id from event_table LIMIT 1 OFFSET ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, offset);

        database.assertNotSuspendingTransaction();
        // false skips copying the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        
        try {
            // If the table has no more than offset rows, no row is read and 0 is returned, e.g.
            // offset 5 on a 5-row table gives 0.
            long result = 0;
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to Room's shared pool; the statement
            // must not be used after release.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void delete(long maxId) {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        SupportSQLiteStatement statement = deleteOlderAdapter.acquire();
        statement.bindLong(1, maxId);

        database.beginTransaction();

        try {
            // The number of deleted rows is returned by this call but ignored.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderAdapter.release(statement);
        }
    }

    @Override
    public int count() {
        String sql = "SELECT count(*) from event_table";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            int result = 0;
            // count(*) without GROUP BY yields one row, so the 0 default only stands if that row
            // is missing.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<Event> loadEvents(int limit) {
        String sql = "SELECT * from event_table LIMIT ?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // SQLite treats a negative LIMIT as no limit, so a negative value loads every row.
        statement.bindLong(1, limit);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        try {
            // Indices are looked up once, before the loop, and the lookup throws if a column is
            // absent from the result.
            final int eventIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int signatureIdx = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
            final int jsonPayloadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "jsonPayload");

            // Sized to the row count so the list does not grow while it fills.
            final List<Event> result = new ArrayList<Event>(cursor.getCount());

            while (cursor.moveToNext()) {
                // isNull keeps a NULL id as null instead of relying on what getLong returns for
                // NULL.
                Long eventId = cursor.isNull(eventIdIdx) ? null : cursor.getLong(eventIdIdx);
                String signature = cursor.getString(signatureIdx);
                String jsonPayload = cursor.getString(jsonPayloadIdx);
                result.add(new Event(eventId, signature, jsonPayload));
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
