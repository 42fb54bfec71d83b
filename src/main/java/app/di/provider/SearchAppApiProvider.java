package app.di.provider;

import app.data.api.SearchAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SearchAppApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class SearchAppApiProvider implements Factory<SearchAppApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAppApi get() {
    // Each call creates a new proxy, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(SearchAppApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
