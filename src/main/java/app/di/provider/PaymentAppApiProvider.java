/*
 * Turns the injected Retrofit into a PaymentApi implementation, so that Retrofit's base URL,
 * client and converters decide where PaymentApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PaymentApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class PaymentAppApiProvider implements Factory<PaymentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // create() requires PaymentApi to be an interface and throws IllegalArgumentException
    // otherwise. A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(PaymentApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
