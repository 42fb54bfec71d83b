package app.cart2;

import app.cart3.CartManager;

/**
 * Each get() returns a new AppCartMgr around the provider's CartManager.
 */
public final class ServiceFactory implements a0.b.c {

  public final c0.a.a<CartManager> serviceProvider;

  public ServiceFactory(c0.a.a<CartManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return new AppCartMgr(serviceProvider.get());
  }
}
