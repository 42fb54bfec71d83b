package app.di.provider;

public final class PlainOkHttpClientProvider implements a0.b.c {
  public final c0.a.a<e0.l0.a> loggingInterceptorProvider;

  public PlainOkHttpClientProvider(c0.a.a<e0.l0.a> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Object get() {
    e0.l0.a loggingInterceptor = loggingInterceptorProvider.get();
    // A null interceptor ends in a NullPointerException before the builder exists.
    if (loggingInterceptor == null) {
      d0.n.c.j.a("loggingInterceptor");
      throw null;
    }
    // Same as OkHttpClientProvider but with only the logging interceptor; no authenticator is
    // attached.
    e0.x_2.b builder = new e0.x_2.b();
    builder.b(loggingInterceptor);
    e0.x_2 result = new e0.x_2(builder);
    d0.n.c.j.a(result, "OkHttpClient.Builder()\n \u2026rceptor)\n        .build()");
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
