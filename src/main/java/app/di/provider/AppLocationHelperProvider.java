package app.di.provider;

import app.location.LocationHelper;

public final class AppLocationHelperProvider implements a0.b.c {
  public final c0.a.a<LocationHelper> appLocationHelperProvider;

  public AppLocationHelperProvider(c0.a.a<LocationHelper> appLocationHelperProvider) {
    this.appLocationHelperProvider = appLocationHelperProvider;
  }

  @Override
  public Object get() {
    LocationHelper result = appLocationHelperProvider.get();
    // Passes the injected LocationHelper through unchanged; a null one ends in a
    // NullPointerException.
    if (result == null) {
      d0.n.c.j.a("appLocationHelper");
      throw null;
    }
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
