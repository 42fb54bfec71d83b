/*
 * Saves one Suggestion through the DAO's insert-or-replace adapter inside a transaction and
 * returns Kotlin's Unit for the suspend insert call.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.Suggestion;

public class SuggestionInsertCallable implements Callable {
    public final SuggestionDaoImpl db;
    public final Suggestion suggestion;

    public SuggestionInsertCallable(SuggestionDaoImpl db, Suggestion suggestion) {
        this.db = db;
        this.suggestion = suggestion;
    }

    @Override
    public Object call() {
        this.db.database.beginTransaction();
        try {
            this.db.insertAdapter.insert(this.suggestion);
            this.db.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // If insert throws, the transaction is never marked successful, so this rolls it back.
            this.db.database.endTransaction();
        }
    }
}
