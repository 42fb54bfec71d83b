package app.di.provider;

import app.cart2.AppCartMgr;

public final class AppCartManagerProvider implements a0.b.c {
  public final c0.a.a<AppCartMgr> appCartMgrProvider;

  public AppCartManagerProvider(c0.a.a<AppCartMgr> appCartMgrProvider) {
    this.appCartMgrProvider = appCartMgrProvider;
  }

  @Override
  public Object get() {
    AppCartMgr result = appCartMgrProvider.get();
    // Passes the injected AppCartMgr through unchanged; a null one ends in NullPointerException
    // via throw null.
    if (result == null) {
      d0.n.c.j.a("appCartMgr");
      throw null;
    }
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
