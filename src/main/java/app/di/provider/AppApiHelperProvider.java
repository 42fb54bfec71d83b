package app.di.provider;

import app.checkout.factory.AppApiFacade;

public final class AppApiHelperProvider implements a0.b.c {
  public final c0.a.a<AppApiFacade> appApiHelperProvider;

  public AppApiHelperProvider(c0.a.a<AppApiFacade> appApiHelperProvider) {
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public Object get() {
    AppApiFacade result = appApiHelperProvider.get();
    // Passes the injected AppApiFacade through unchanged; a null one ends in a
    // NullPointerException.
    if (result == null) {
      d0.n.c.j.a("appApiHelper");
      throw null;
    }
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
