/*
 * Builds the authenticated OkHttpClient: the injected logging interceptor is added as a network
 * interceptor, and the IAM authenticator taken from AuthManager is added both as an application
 * interceptor and as the client's authenticator. AuthManager's instance must be ready before get
 * runs, and a null authenticator stops the build with a NullPointerException. A null logging
 * interceptor throws naming loggingInterceptor first.
 */
package app.di.provider;

import vn.synoren.android.auth.core.AuthManager;
import vn.synoren.android.auth.core.authenticator.IamAuthenticator;

public final class OkHttpClientProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientProvider(javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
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
    builder.addNetworkInterceptor(loggingInterceptor);
    // The authenticator is fetched twice; this first value goes to addInterceptor without a null check.
    builder.addInterceptor(AuthManager.Companion.getInstance().getIamAuthenticator());
    IamAuthenticator iamAuthenticator = AuthManager.Companion.getInstance().getIamAuthenticator();
    if (iamAuthenticator == null) {
      throw new NullPointerException("authenticator == null");
    }
    // OkHttp consults the authenticator when a response asks for authentication, while the
    // interceptor added above sees every call.
    builder.authenticator(iamAuthenticator);
    okhttp3.OkHttpClient result = builder.build();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "OkHttpClient.Builder()\n \u2026cator())\n        .build()");
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
