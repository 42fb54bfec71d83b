package app.di.provider;

import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.core.authenticator.IamAuthenticator;

public final class OkHttpClientProvider implements a0.b.c {
  public final c0.a.a<e0.l0.a> loggingInterceptorProvider;

  public OkHttpClientProvider(c0.a.a<e0.l0.a> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Object get() {
    e0.l0.a loggingInterceptor = loggingInterceptorProvider.get();
    // A null interceptor throws NullPointerException before any builder is made.
    if (loggingInterceptor == null) {
      d0.n.c.j.a("loggingInterceptor");
      throw null;
    }
    e0.x_2.b builder = new e0.x_2.b();
    builder.b(loggingInterceptor);
    // The authenticator is fetched twice; this first value goes to builder.a without a null check.
    builder.a(AuthManager.Companion.getInstance().getIamAuthenticator());
    IamAuthenticator iamAuthenticator = AuthManager.Companion.getInstance().getIamAuthenticator();
    // A null second fetch stops here with "authenticator == null", before the client is built.
    if (iamAuthenticator == null) {
      throw new NullPointerException("authenticator == null");
    }
    builder.r = iamAuthenticator;
    e0.x_2 result = new e0.x_2(builder);
    d0.n.c.j.a(result, "OkHttpClient.Builder()\n \u2026cator())\n        .build()");
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
