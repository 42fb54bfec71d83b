package app.di.provider;

import android.content.Context;

public final class FusedLocationClientProvider implements a0.b.c {
  public final c0.a.a<Context> contextProvider;

  public FusedLocationClientProvider(c0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A new client is requested from the context on each call; a null context throws
   * NullPointerException first.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    if (context == null) {
      d0.n.c.j.a("context");
      throw null;
    }
    z.g.a.c.i.a result = z.g.a.c.i.b.a(context);
    d0.n.c.j.a(result, "LocationServices.getFuse\u2026onProviderClient(context)");
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
