/*
 * Stateless Dagger factory that creates a new OkHttp logging interceptor on each get, shared
 * through INSTANCE.
 */
package app.di.provider;

public final class LoggingInterceptorProvider implements dagger.internal.Factory {
  public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

  @Override
  public Object get() {
    okhttp3.logging.HttpLoggingInterceptor result = new okhttp3.logging.HttpLoggingInterceptor();
    // Level NONE makes the interceptor log no requests or responses, so clients built with it
    // produce no HTTP logs.
    result.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
