/*
 * Dagger factory that builds a Retrofit instance through ServiceFactoriesKt.createCrmService from
 * the injected Gson and OkHttpClient. Both providers are read on every get and their values are
 * passed on with no null check here; only a null result is caught, by Dagger's check.
 */
package app.di.provider;

public final class GsonRetrofitProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public GsonRetrofitProvider(javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    retrofit2.Retrofit result =
        ServiceFactoriesKt.createCrmService(gsonProvider.get(), okHttpClientProvider.get());
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
