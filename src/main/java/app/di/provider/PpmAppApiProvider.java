/*
 * Turns the injected Retrofit into a PromotionApi implementation, so that Retrofit's base URL,
 * client and converters decide where PromotionApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.PromotionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PromotionApi as a Retrofit proxy over whatever Retrofit the injected provider returns.
 */
public final class PpmAppApiProvider implements Factory<PromotionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PpmAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    // create() requires PromotionApi to be an interface and throws IllegalArgumentException
    // otherwise. A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(PromotionApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
