package app.checkout.factory;

/**
 * Each get() builds a new AppApiFacade from ten provider values, all read afresh on every call.
 */
public final class ViewModelFactory implements a0.b.c {

  /**
   * Each field is typed by the API it supplies. For example, cartProvider yields a
   * ProductListingApi and analyticsProvider yields an IamApi.
   */
  public final c0.a.a<ProductListingApi> cartProvider;
  public final c0.a.a<CrmApi> addressProvider;
  public final c0.a.a<PromotionApi> shippingProvider;
  public final c0.a.a<OrderApi> paymentProvider;
  public final c0.a.a<UserServiceApi> couponProvider;
  public final c0.a.a<PaymentApi> orderProvider;
  public final c0.a.a<LocationApi> userProvider;
  public final c0.a.a<NotificationApi> loggerProvider;
  public final c0.a.a<SearchApi> notifyProvider;
  public final c0.a.a<IamApi> analyticsProvider;

  public ViewModelFactory(c0.a.a<ProductListingApi> cartProvider, c0.a.a<CrmApi> addressProvider, c0.a.a<PromotionApi> shippingProvider, c0.a.a<OrderApi> paymentProvider, c0.a.a<UserServiceApi> couponProvider, c0.a.a<PaymentApi> orderProvider, c0.a.a<LocationApi> userProvider, c0.a.a<NotificationApi> loggerProvider, c0.a.a<SearchApi> notifyProvider, c0.a.a<IamApi> analyticsProvider) {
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
    // Arguments follow field declaration order, from ProductListingApi first to IamApi last. Keep
    // this order in step with the constructor's parameters.
    return new AppApiFacade(this.cartProvider.get(), this.addressProvider.get(), this.shippingProvider.get(), this.paymentProvider.get(), this.couponProvider.get(), this.orderProvider.get(), this.userProvider.get(), this.loggerProvider.get(), this.notifyProvider.get(), this.analyticsProvider.get());
  }
}
