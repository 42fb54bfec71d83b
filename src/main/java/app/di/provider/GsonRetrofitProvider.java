package app.di.provider;

public final class GsonRetrofitProvider implements a0.b.c {
  public final c0.a.a<z.g.d.k> gsonProvider;

  public final c0.a.a<e0.x_2> okHttpClientProvider;

  public GsonRetrofitProvider(c0.a.a<z.g.d.k> gsonProvider,
      c0.a.a<e0.x_2> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    // Unlike the other providers, neither input is null-checked here; both go straight into
    // createCrmService.
    g0.e0_2 result =
        ServiceFactoriesKt.createCrmService(gsonProvider.get(), okHttpClientProvider.get());
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
