package app.di.provider;

import app.data.api.OMAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies OMAppApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class OmAppApiProvider implements Factory<OMAppApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OmAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OMAppApi get() {
    // Each call creates a new proxy, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(OMAppApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
