package app.di.provider;

import app.data.api.PpmAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PpmAppApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class PpmAppApiProvider implements Factory<PpmAppApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PpmAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PpmAppApi get() {
    // Each call creates a new proxy, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(PpmAppApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
