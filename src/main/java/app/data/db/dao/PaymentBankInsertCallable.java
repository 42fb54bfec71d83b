/*
 * Writes one PaymentBank row through the DAO's insert adapter inside a transaction for
 * PaymentBankDaoImpl.insert. Only a completed insert marks the transaction successful; an
 * exception skips that step, so endTransaction rolls the write back.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;

public class PaymentBankInsertCallable implements Callable<Unit> {

    public final PaymentBankDaoImpl dao;
    public final PaymentBank bank;

    public PaymentBankInsertCallable(PaymentBankDaoImpl dao, PaymentBank bank) {
        this.dao = dao;
        this.bank = bank;
    }

    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(bank);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
