package app.cart2;

import app.data.AppDataSource;

/**
 * Each get() returns a new CartHelper around the provider's AppDataSource.
 */
public final class ClientFactory implements a0.b.c {

  public final c0.a.a<AppDataSource> clientProvider;

  public ClientFactory(c0.a.a<AppDataSource> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    return new CartHelper(clientProvider.get());
  }
}
