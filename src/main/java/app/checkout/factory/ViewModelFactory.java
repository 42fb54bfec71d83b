/*
 * Assembles a new AppApiFacade from ten API providers each time get() runs. The constructor only
 * stores the providers, and none of them is resolved before get(). get() passes the resolved
 * values positionally in field declaration order, so that order is what links each provider to a
 * facade parameter.
 */
package app.checkout.factory;

public final class ViewModelFactory implements dagger.internal.Factory {

  /**
   * Field names do not match the types they carry: cartProvider yields ProductListingApi,
   * addressProvider yields CrmApi, and so on down to analyticsProvider yielding IamApi. Go by the
   * declared type when rewiring.
   */
  public final javax.inject.Provider<ProductListingApi> cartProvider;
  public final javax.inject.Provider<CrmApi> addressProvider;
  public final javax.inject.Provider<PromotionApi> shippingProvider;
  public final javax.inject.Provider<OrderApi> paymentProvider;
  public final javax.inject.Provider<UserServiceApi> couponProvider;
  public final javax.inject.Provider<PaymentApi> orderProvider;
  public final javax.inject.Provider<LocationApi> userProvider;
  public final javax.inject.Provider<NotificationApi> loggerProvider;
  public final javax.inject.Provider<SearchApi> notifyProvider;
  public final javax.inject.Provider<IamApi> analyticsProvider;

  public ViewModelFactory(javax.inject.Provider<ProductListingApi> cartProvider, javax.inject.Provider<CrmApi> addressProvider, javax.inject.Provider<PromotionApi> shippingProvider, javax.inject.Provider<OrderApi> paymentProvider, javax.inject.Provider<UserServiceApi> couponProvider, javax.inject.Provider<PaymentApi> orderProvider, javax.inject.Provider<LocationApi> userProvider, javax.inject.Provider<NotificationApi> loggerProvider, javax.inject.Provider<SearchApi> notifyProvider, javax.inject.Provider<IamApi> analyticsProvider) {
    this.cartProvider = cartProvider;
    this.addressProvider = addressProvider;
    this.shippingProvider = shippingProvider;
    this.paymentProvider = paymentProvider;
    this.couponProvider = couponProvider;
    this.orderProvider = orderProvider;
    this.userProvider = userProvider;
    this.loggerProvider = loggerProvider;
    this.notifyProvider = notifyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Java evaluates the arguments left to right, so each provider's get() is called exactly once
    // per facade, from cartProvider through analyticsProvider.
    return new AppApiFacade(this.cartProvider.get(), this.addressProvider.get(), this.shippingProvider.get(), this.paymentProvider.get(), this.couponProvider.get(), this.orderProvider.get(), this.userProvider.get(), this.loggerProvider.get(), this.notifyProvider.get(), this.analyticsProvider.get());
  }
}
