package app.di.provider;

import app.gson.DataHelper;

public final class DataHelperProvider implements a0.b.c {
  public static final DataHelperProvider INSTANCE = new DataHelperProvider();

  /**
   * INSTANCE is shared, but every call returns a new DataHelper.
   */
  @Override
  public Object get() {
    DataHelper result = new DataHelper();
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
