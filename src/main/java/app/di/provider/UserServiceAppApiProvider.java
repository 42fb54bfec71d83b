/*
 * Turns the injected Retrofit into a UserServiceApi implementation, so that Retrofit's base URL,
 * client and converters decide where UserServiceApi calls go and how they are encoded.
 */
package app.di.provider;

import app.checkout.factory.UserServiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies UserServiceApi as a Retrofit proxy over whatever Retrofit the injected provider
 * returns.
 */
public final class UserServiceAppApiProvider implements Factory<UserServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserServiceAppApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserServiceApi get() {
    // create() requires UserServiceApi to be an interface and throws IllegalArgumentException
    // otherwise. A new proxy is made on each get().
    return Preconditions.checkNotNull(
        retrofitProvider.get().create(UserServiceApi.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
