/*
 * Stores a list of sellers in one transaction via the seller DAO's insertion adapter;
 * endTransaction runs in finally and commits only when setTransactionSuccessful was reached after
 * all inserts.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertSellersCallable implements Callable<Object> {
  public final SellerDaoImpl dao;
  public final List values;

  public InsertSellersCallable(SellerDaoImpl dao, List values) {
    this.dao = dao;
    this.values = values;
  }

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfSeller.insert(values);
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
