/*
 * Inserts a whole list of products through the shared insertion adapter in one transaction, so
 * either every row is written or, when any insert throws, none is kept.
 */
package app.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertProductsCallable implements Callable<Object> {
  public final ProductDaoImpl dao;
  public final List values;

  public InsertProductsCallable(ProductDaoImpl dao, List values) {
    this.dao = dao;
    this.values = values;
  }

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfProduct.insert(values);
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
