/*
 * Reads every row a Room query returns into PaymentBank objects, on the calling thread. call
 * resolves each column index by name once, then walks the cursor. It copies strings as stored,
 * turns the three integer flags into booleans and reads lastSuccessPayment as a long. The dao
 * contributes only its database. The cursor is closed and the query returned to Room whether the
 * read succeeds or throws, so one instance serves one call.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.firebase.PaymentBank;

/**
 * Runs a query on the paymentBanks table and maps each row to a PaymentBank, column by column as
 * PaymentBankDaoImpl's insert adapter writes them. The query is released after the read.
 */
public class PaymentBankListQuery implements Callable<List<PaymentBank>> {
    /**
     * Only its database field is read, to open the cursor.
     */
    public final PaymentBankDaoImpl dao;
    public final RoomSQLiteQuery query;

    public PaymentBankListQuery(PaymentBankDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<PaymentBank> call() {
        // With maybeCopy false the rows are read straight from the database cursor, and the null
        // cancellation signal means the read cannot be cancelled.
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the query lacks that column, so a
            // projection missing any of the twelve columns fails before a row is read.
            final int alias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            final int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int logoApp = CursorUtil.getColumnIndexOrThrow(cursor, "logo_app");
            final int logoWeb = CursorUtil.getColumnIndexOrThrow(cursor, "logo_web");
            final int mobileApp = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_app");
            final int logo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int supportDeeplink = CursorUtil.getColumnIndexOrThrow(cursor, "support_deeplink");
            final int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int supportAtm = CursorUtil.getColumnIndexOrThrow(cursor, "support_atm");
            final int lastSuccessPayment = CursorUtil.getColumnIndexOrThrow(cursor, "lastSuccessPayment");
            final int supportVnpayqr = CursorUtil.getColumnIndexOrThrow(cursor, "support_vnpayqr");
            // Sized to the row count; an empty result gives an empty list, not null.
            final List<PaymentBank> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final PaymentBank bank = new PaymentBank();
                bank.setAlias(cursor.getString(alias));
                bank.setCode(cursor.getString(code));
                bank.setLogo_app(cursor.getString(logoApp));
                bank.setLogo_web(cursor.getString(logoWeb));
                bank.setMobile_app(cursor.getString(mobileApp));
                bank.setLogo(cursor.getString(logo));
                bank.setName(cursor.getString(name));
                // Flags are stored as integers: any non-zero value reads as true, and a NULL
                // column reads as 0 and so as false.
                bank.setSupport_deeplink(cursor.getInt(supportDeeplink) != 0);
                bank.setType(cursor.getString(type));
                bank.setSupport_atm(cursor.getInt(supportAtm) != 0);
                // A NULL timestamp reads as 0.
                bank.setLastSuccessPayment(cursor.getLong(lastSuccessPayment));
                bank.setSupport_vnpayqr(cursor.getInt(supportVnpayqr) != 0);
                result.add(bank);
            }
            return result;
        } finally {
            // Done in finally so an exception while mapping still frees the cursor.
            cursor.close();
            // release hands the RoomSQLiteQuery back to Room's shared pool, where another query
            // can reuse it, so this object must not be called again afterwards.
            query.release();
        }
    }
}
