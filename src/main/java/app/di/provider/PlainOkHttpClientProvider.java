/*
 * Builds an OkHttpClient with only the injected logging interceptor, added as a network
 * interceptor, and no authenticator or application interceptor, unlike the client in
 * OkHttpClientProvider. A null interceptor from the provider throws through a Kotlin check naming
 * loggingInterceptor.
 */
package app.di.provider;

public final class PlainOkHttpClientProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public PlainOkHttpClientProvider(javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Object get() {
    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
    if (loggingInterceptor == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "loggingInterceptor");
      throw null;
    }
    okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
    // As a network interceptor it runs only for calls that reach the network, not for responses
    // served from cache.
    builder.addNetworkInterceptor(loggingInterceptor);
    okhttp3.OkHttpClient result = builder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "OkHttpClient.Builder()\n \u2026rceptor)\n        .build()");
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
