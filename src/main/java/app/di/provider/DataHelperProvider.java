/*
 * Stateless Dagger factory, reached through INSTANCE, that constructs a new DataHelper on every
 * get and caches nothing.
 */
package app.di.provider;

import app.gson.DataHelper;

public final class DataHelperProvider implements dagger.internal.Factory {
  public static final DataHelperProvider INSTANCE = new DataHelperProvider();

  @Override
  public Object get() {
    DataHelper result = new DataHelper();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
