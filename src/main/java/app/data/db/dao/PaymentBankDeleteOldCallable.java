/*
 * Runs the paymentBanks pruning statement inside a transaction for PaymentBankDaoImpl.deleteOld.
 * The shared statement is released in the finally block after the transaction ends, so it is
 * returned even when the delete throws and the transaction rolls back.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PaymentBankDeleteOldCallable implements Callable<Unit> {
    public final PaymentBankDaoImpl dao;

    public PaymentBankDeleteOldCallable(PaymentBankDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement stmt = dao.deleteOldStatement.acquire();
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteOldStatement.release(stmt);
        }
    }
}
