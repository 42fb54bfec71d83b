/*
 * Builds a search Retrofit by handing the injected Gson and OkHttpClient to
 * RetrofitModule.provideSearchApiServiceRetrofit. Both providers are queried on every get(), so
 * each result uses whatever those providers return at that time.
 */
package app.di.provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SearchApiServiceRetrofitProvider implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public SearchApiServiceRetrofitProvider(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Gson is fetched before the OkHttpClient. A
    // null result from RetrofitModule fails here with NullPointerException.
    return Preconditions.checkNotNull(
        RetrofitModule.provideSearchApiServiceRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
