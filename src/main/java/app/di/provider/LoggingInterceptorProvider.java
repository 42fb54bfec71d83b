package app.di.provider;

public final class LoggingInterceptorProvider implements a0.b.c {
  public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

  /**
   * Builds a new interceptor on each call and sets it to the NONE constant.
   */
  @Override
  public Object get() {
    e0.l0.a result = new e0.l0.a();
    result.a(e0.l0.a.a_2.NONE);
    z.g.a.c.e.m.u.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
