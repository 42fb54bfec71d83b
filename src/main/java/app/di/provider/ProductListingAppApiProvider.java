/*
 * Turns the injected Retrofit into a ProductListingApi implementation, so that Retrofit's base
 * URL, client and converters decide where ProductListingApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.ProductListingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ProductListingApi as a Retrofit proxy over whatever Retrofit the injected provider
 * returns.
 */
public final class ProductListingAppApiProvider implements Factory<ProductListingApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProductListingAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListingApi get() {
    // create() requires ProductListingApi to be an interface and throws IllegalArgumentException
    // otherwise. A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(ProductListingApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
