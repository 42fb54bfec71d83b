package app.events.storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.tracker.event.StoredEvent;
import y.x.e;
import y.x.k;
import y.x.r;
import y.x.u;
import y.z.a.f;

public final class EventDaoImpl implements EventStore {

    public final k database;
    public final e insertAdapter;
    public final u deleteOlderAdapter;

    public EventDaoImpl(k database) {
        this.database = database;
        this.insertAdapter = new e<StoredEvent>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a constraint such as a duplicate
                // key instead of raising an error, so a repeated insert does not throw.
                return "INSERT OR IGNORE INTO `event_table`(`id`,`signature`,`jsonPayload`) VALUES (?,?,?)";
            }

            @Override
            public void bind(f statement, StoredEvent entity) {
                // Each field binds NULL when it is null, so all three placeholders are always
                // filled, in column order id, signature, jsonPayload.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }

                if (entity.signature == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.signature);
                }

                if (entity.jsonPayload == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.jsonPayload);
                }
            }
        };
        // Created but not kept by this DAO.
        new u(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_table";
            }
        };
        // Removes every row whose id is at most the bound, the bound included; 10 removes ids 1 to
        // 10 and keeps 11.
        this.deleteOlderAdapter = new u(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_table WHERE id <= ?";
            }
        };
        // Created but not kept by this DAO.
        new u(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM event_table WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(StoredEvent event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            long idResult = insertAdapter.insertAndReturnId(event);
            // Marked successful only after the insert returns; if it throws, the finally block
            // ends the transaction without this mark.
            database.setTransactionSuccessful();
            return idResult;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long getMaxId(int offset) {
        // There is no ORDER BY, so the row at the offset follows SQLite's scan order. OFFSET n
        // skips n rows: offset 0 reads the first id, offset 2 the third.
        String sql = "SELECT id from event_table LIMIT 1 OFFSET ?";
        r statement = r.a(sql, 1);
        statement.bindLong(1, offset);

        database.assertNotSuspendingTransaction();
        Cursor cursor = y.x.y.b.a(database, statement, false);
        
        try {
            // Stays 0 when the offset is past the last row, for example offset 5 on a table of 5
            // rows.
            long result = 0;
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.b();
        }
    }

    @Override
    public void delete(long maxId) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and handed back in finally, after the
        // transaction ends, even if execution throws.
        f statement = deleteOlderAdapter.acquire();
        statement.bindLong(1, maxId);

        database.beginTransaction();

        try {
            statement.b();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderAdapter.release(statement);
        }
    }

    @Override
    public int count() {
        String sql = "SELECT count(*) from event_table";
        r statement = r.a(sql, 0);

        database.assertNotSuspendingTransaction();
        Cursor cursor = y.x.y.b.a(database, statement, false);

        try {
            // count(*) always yields exactly one row, so this 0 is only a fallback.
            int result = 0;
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.b();
        }
    }

    @Override
    public List<StoredEvent> loadEvents(int limit) {
        // No ORDER BY here either, so rows come in scan order. In SQLite a negative limit means no
        // limit.
        String sql = "SELECT * from event_table LIMIT ?";
        r statement = r.a(sql, 1);
        statement.bindLong(1, limit);

        database.assertNotSuspendingTransaction();
        Cursor cursor = y.x.y.b.a(database, statement, false);

        try {
            final int eventIdIdx = x.a.a.a.a.a(cursor, "id");
            final int signatureIdx = x.a.a.a.a.a(cursor, "signature");
            final int jsonPayloadIdx = x.a.a.a.a.a(cursor, "jsonPayload");

            // Presized to the cursor's row count, which never exceeds a non-negative limit.
            final List<StoredEvent> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                // Checked with isNull first so a NULL id stays null instead of being read as a
                // number.
                Long eventId = cursor.isNull(eventIdIdx) ? null : cursor.getLong(eventIdIdx);
                String signature = cursor.getString(signatureIdx);
                String jsonPayload = cursor.getString(jsonPayloadIdx);
                result.add(new StoredEvent(eventId, signature, jsonPayload));
            }

            return result;
        } finally {
            cursor.close();
            statement.b();
        }
    }
}
