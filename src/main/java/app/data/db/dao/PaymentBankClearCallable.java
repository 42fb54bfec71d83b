/*
 * Clears the products held by ProductDaoImpl inside one transaction, using that DAO's shared
 * prepared delete statement. The statement is acquired before the transaction and released after
 * it ends. If the delete throws, the transaction ends without being marked successful, so it rolls
 * back.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PaymentBankClearCallable implements Callable<Unit> {
    public final ProductDaoImpl dao;

    public PaymentBankClearCallable(ProductDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement stmt = dao.__preparedStmtOfDeleteAllProducts.acquire();
        dao.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            dao.__preparedStmtOfDeleteAllProducts.release(stmt);
        }
    }
}
