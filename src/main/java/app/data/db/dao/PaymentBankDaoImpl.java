/*
 * Data access for the paymentBanks table, with three suspending operations: read all rows
 * newest-first, insert or replace one row, and prune down to the three most recent. Each operation
 * wraps its work in a Callable and hands it, with the caller's Continuation, to
 * CoroutinesRoom.execute. The callables reach back into the public database, insertAdapter and
 * deleteOldStatement fields, so all three are set in the constructor before any operation can run.
 * lastSuccessPayment is both the read order and the pruning key.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;

public final class PaymentBankDaoImpl implements ContentMarker {
    public final RoomDatabase database;
    /**
     * Bound once per row by PaymentBankInsertCallable. Because the SQL uses INSERT OR REPLACE, a
     * row that conflicts on a unique key replaces the old one instead of failing.
     */
    public final EntityInsertionAdapter<PaymentBank> insertAdapter;
    /**
     * A reusable statement that must be acquired before each use and released afterwards, as
     * PaymentBankDeleteOldCallable does.
     */
    public final SharedSQLiteStatement deleteOldStatement;

    public PaymentBankDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PaymentBank>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `paymentBanks` (`alias`,`code`,`logo_app`,`logo_web`,`mobile_app`,`logo`,`name`,`support_deeplink`,`type`,`support_atm`,`lastSuccessPayment`,`support_vnpayqr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PaymentBank value) {
                if (value.getAlias() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAlias());
                }
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getLogo_app() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLogo_app());
                }
                if (value.getLogo_web() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLogo_web());
                }
                if (value.getMobile_app() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMobile_app());
                }
                if (value.getLogo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLogo());
                }
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                final int _tmp;
                // SQLite has no boolean type, so flags are stored as 1 or 0; a bank whose
                // getSupport_deeplink() is true writes 1 into position 8.
                _tmp = value.getSupport_deeplink() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getType());
                }
                final int _tmp_1;
                _tmp_1 = value.getSupport_atm() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                // Stored as a plain long. getAll and the prune statement both order on this value,
                // so it decides which banks survive.
                statement.bindLong(11, value.getLastSuccessPayment());
                final int _tmp_2;
                _tmp_2 = value.getSupport_vnpayqr() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
            }
        };
        // The update adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<PaymentBank>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `paymentBanks` SET `alias` = ?,`code` = ?,`logo_app` = ?,`logo_web` = ?,`mobile_app` = ?,`logo` = ?,`name` = ?,`support_deeplink` = ?,`type` = ?,`support_atm` = ?,`lastSuccessPayment` = ?,`support_vnpayqr` = ? WHERE `code` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PaymentBank value) {
                if (value.getAlias() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAlias());
                }
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getLogo_app() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLogo_app());
                }
                if (value.getLogo_web() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLogo_web());
                }
                if (value.getMobile_app() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMobile_app());
                }
                if (value.getLogo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getLogo());
                }
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                final int _tmp;
                _tmp = value.getSupport_deeplink() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getType());
                }
                final int _tmp_1;
                _tmp_1 = value.getSupport_atm() ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                statement.bindLong(11, value.getLastSuccessPayment());
                final int _tmp_2;
                _tmp_2 = value.getSupport_vnpayqr() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                // Placeholder 13 feeds the WHERE clause and reuses the code value from placeholder
                // 2, so the row is located by its code.
                if (value.getCode() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCode());
                }
            }
        };
        this.deleteOldStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keeps only the rows whose code is among the three highest lastSuccessPayment
                // values. With five banks at 50, 40, 30, 20 and 10, the banks at 20 and 10 are
                // deleted; with three or fewer rows nothing is removed.
                return "DELETE FROM paymentBanks where code NOT IN (SELECT code from paymentBanks ORDER BY lastSuccessPayment DESC LIMIT 3)";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<PaymentBank>> continuation) {
        // The 0 is the bind-argument count, since this query has no placeholders. The acquired
        // query is handed to PaymentBankListQuery together with this DAO.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paymentBanks ORDER BY lastSuccessPayment DESC", 0);
        // false picks Room's query dispatcher rather than its transaction dispatcher, as this is a
        // read. The raw Continuation cast only satisfies the generic signature.
        return CoroutinesRoom.execute(database, false, new PaymentBankListQuery(this, _statement), (Continuation) continuation);
    }

    @Override
    public Object insert(PaymentBank bank, Continuation<? super Unit> continuation) {
        // true routes the write through Room's transaction dispatcher; the callable still opens
        // its own transaction around the insert.
        return CoroutinesRoom.execute(database, true, new PaymentBankInsertCallable(this, bank), (Continuation) continuation);
    }

    @Override
    public Object deleteOld(Continuation<? super Unit> continuation) {
        // Dispatched like insert; the work is done by PaymentBankDeleteOldCallable with the shared
        // prune statement.
        return CoroutinesRoom.execute(database, true, new PaymentBankDeleteOldCallable(this), (Continuation) continuation);
    }
}
