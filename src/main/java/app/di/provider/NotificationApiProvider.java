package app.di.provider;

import store.mobile.android.app.data.api.NotificationAppApi;

public final class NotificationApiProvider implements a0.b.c {
  public final c0.a.a<g0.e0_2> retrofitProvider;

  public NotificationApiProvider(c0.a.a<g0.e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    g0.e0_2 retrofit = retrofitProvider.get();
    if (retrofit == null) {
      d0.n.c.j.a("retrofit");
      throw null;
    }
    // Asks the retrofit value for a NotificationAppApi on each call; the cast throws
    // ClassCastException on any other type.
    Object created = retrofit.a(NotificationAppApi.class);
    d0.n.c.j.a(created, "retrofit.create(NotificationAppApi::class.java)");
    NotificationAppApi result = (NotificationAppApi) created;
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
