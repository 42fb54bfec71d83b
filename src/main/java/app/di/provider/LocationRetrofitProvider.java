/*
 * Dagger factory that produces a Retrofit instance via ServiceFactoriesKt.createIdentityService,
 * fed with the Gson and OkHttpClient from its two providers. Both are fetched on every get and
 * handed over unchecked; Dagger's check throws only if the created Retrofit is null.
 */
package app.di.provider;

public final class LocationRetrofitProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public LocationRetrofitProvider(javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    retrofit2.Retrofit result =
        ServiceFactoriesKt.createIdentityService(gsonProvider.get(), okHttpClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
