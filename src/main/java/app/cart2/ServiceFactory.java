/*
 * Creates a new AppCartMgr on every get() call, taking the CartManager from its provider at that
 * moment rather than at construction.
 */
package app.cart2;

import app.cart3.CartManager;

public final class ServiceFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<CartManager> serviceProvider;

  public ServiceFactory(javax.inject.Provider<CartManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return new AppCartMgr(serviceProvider.get());
  }
}
