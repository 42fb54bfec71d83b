package app.di.provider;

import app.data.AppDataManager;

public final class AppDataManagerProvider implements a0.b.c {
  public final c0.a.a<AppDataManager> appDataManagerProvider;

  public AppDataManagerProvider(c0.a.a<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public Object get() {
    AppDataManager result = appDataManagerProvider.get();
    // Passes the injected AppDataManager through unchanged; a null one ends in a
    // NullPointerException.
    if (result == null) {
      d0.n.c.j.a("appDataManager");
      throw null;
    }
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
