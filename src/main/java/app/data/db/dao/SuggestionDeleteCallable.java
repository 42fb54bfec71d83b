/*
 * Trims the suggestion table by binding the limit into the DAO's shared delete statement and
 * running it inside a transaction. The statement is released afterwards so later calls can reuse
 * it.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

public class SuggestionDeleteCallable implements Callable {
    public final SuggestionDaoImpl db;
    public final int limit;

    public SuggestionDeleteCallable(SuggestionDaoImpl db, int limit) {
        this.db = db;
        this.limit = limit;
    }

    @Override
    public Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.db.deleteAdapter.acquire();
        // Index 1 is the only placeholder, the subquery's LIMIT.
        statement.bindLong(1, (long) this.limit);
        this.db.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.db.database.endTransaction();
            this.db.deleteAdapter.release(statement);
        }
    }
}
