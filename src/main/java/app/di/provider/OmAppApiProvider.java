/*
 * Turns the injected Retrofit into an OrderApi implementation, so that Retrofit's base URL, client
 * and converters decide where OrderApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.OrderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies OrderApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class OmAppApiProvider implements Factory<OrderApi> {
  public final Provider<Retrofit> retrofitProvider;

  public OmAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // create() requires OrderApi to be an interface and throws IllegalArgumentException otherwise.
    // A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(OrderApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
