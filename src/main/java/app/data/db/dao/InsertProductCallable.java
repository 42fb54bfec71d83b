/*
 * Writes one Product through the DAO's insertion adapter inside a transaction; if insert throws,
 * the success mark is skipped and endTransaction in finally rolls back, while a normal run returns
 * Unit to the suspend caller.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import vn.synoren.android.brinonex.data.model.db.Product;

public class InsertProductCallable implements Callable<Object> {
  public final ProductDaoImpl dao;
  public final Product value;

  public InsertProductCallable(ProductDaoImpl dao,
      Product value) {
    this.dao = dao;
    this.value = value;
  }

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfProduct.insert(value);
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
