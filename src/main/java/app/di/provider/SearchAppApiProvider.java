/*
 * Turns the injected Retrofit into a SearchApi implementation, so that Retrofit's base URL, client
 * and converters decide where SearchApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.SearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SearchApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class SearchAppApiProvider implements Factory<SearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // create() requires SearchApi to be an interface and throws IllegalArgumentException
    // otherwise. A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(SearchApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
