package app.di.provider;

import store.mobile.android.app.data.api.LocationAppApi;

public final class LocationApiProvider implements a0.b.c {
  public final c0.a.a<g0.e0_2> retrofitProvider;

  public LocationApiProvider(c0.a.a<g0.e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    g0.e0_2 retrofit = retrofitProvider.get();
    if (retrofit == null) {
      d0.n.c.j.a("retrofit");
      throw null;
    }
    // Asks the retrofit value for a LocationAppApi on each call; the cast throws
    // ClassCastException on any other type.
    Object created = retrofit.a(LocationAppApi.class);
    d0.n.c.j.a(created, "retrofit.create(LocationAppApi::class.java)");
    LocationAppApi result = (LocationAppApi) created;
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
