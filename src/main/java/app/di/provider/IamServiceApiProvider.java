package app.di.provider;

import store.mobile.android.app.data.api.IAMServiceAppApi;

public final class IamServiceApiProvider implements a0.b.c {
  public final c0.a.a<g0.e0_2> retrofitProvider;

  public IamServiceApiProvider(c0.a.a<g0.e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    g0.e0_2 retrofit = retrofitProvider.get();
    if (retrofit == null) {
      d0.n.c.j.a("retrofit");
      throw null;
    }
    // Asks the retrofit value for an IAMServiceAppApi on each call; the cast throws
    // ClassCastException on any other type.
    Object created = retrofit.a(IAMServiceAppApi.class);
    d0.n.c.j.a(created, "retrofit.create(IAMServiceAppApi::class.java)");
    IAMServiceAppApi result = (IAMServiceAppApi) created;
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
