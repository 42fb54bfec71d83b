package app.di.provider;

import app.data.api.ProductListingAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ProductListingAppApi as a Retrofit proxy over whatever Retrofit the injected provider
 * returns.
 */
public final class ProductListingAppApiProvider implements Factory<ProductListingAppApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProductListingAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListingAppApi get() {
    // Each call creates a new proxy, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(ProductListingAppApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
