/*
 * Creates a new CartHelper on every get() call, taking the AppDataSource from its provider at that
 * moment rather than at construction.
 */
package app.cart2;

import app.data.AppDataSource;

public final class ClientFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<AppDataSource> clientProvider;

  public ClientFactory(javax.inject.Provider<AppDataSource> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return new CartHelper(clientProvider.get());
  }
}
