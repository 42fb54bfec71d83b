/*
 * Builds the application graph in Dagger's generated style. initialize wires every provider once,
 * in dependency order. Gson, OkHttp, database, preferences, location, APIs, cart and Firebase feed
 * the data repository, which with the cart helper and the tracker wrapper feeds the view model map
 * that ModelFactory serves. inject() returns a dispatching injector keyed by activity class. Each
 * activity injector installs its own fragment injector map and view model factory, and each
 * fragment injector assigns the fragment's fields straight from the shared providers, creating any
 * adapters new.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.auth.factory.AuthFactory;
import app.cart2.ClientFactory;
import app.cart2.ServiceFactory;
import app.checkout.factory.ViewModelFactory;
import app.data.DataRepositoryFactory;
import app.data.db.provider.RoomLocalDataSource;
import app.di.provider.AppApiHelperProvider;
import app.di.provider.AppCartManagerProvider;
import app.di.provider.AppDataManagerProvider;
import app.di.provider.AppDatabaseProvider;
import app.di.provider.AppDbHelperProvider;
import app.di.provider.AppFirebaseMgrProvider;
import app.di.provider.AppLocationHelperProvider;
import app.di.provider.AppPreferencesHelperProvider;
import app.di.provider.AuthManagerProvider;
import app.di.provider.CartManagerProvider;
import app.di.provider.CrmAppApiProvider;
import app.di.provider.DataHelperProvider;
import app.di.provider.DatabaseNameProvider;
import app.di.provider.FirebaseAuthProvider;
import app.di.provider.FirebaseDatabaseProvider;
import app.di.provider.FusedLocationClientProvider;
import app.di.provider.GeocoderProvider;
import app.di.provider.GsonProvider;
import app.di.provider.GsonRetrofitProvider;
import app.di.provider.IamServiceApiProvider;
import app.di.provider.LocationApiProvider;
import app.di.provider.LocationRetrofitProvider;
import app.di.provider.LoggingInterceptorProvider;
import app.di.provider.LoginManagerProvider;
import app.di.provider.NotificationApiProvider;
import app.di.provider.NotificationRetrofitProvider;
import app.di.provider.OkHttpClientProvider;
import app.di.provider.OmAppApiProvider;
import app.di.provider.OrdersApiServiceRetrofitProvider;
import app.di.provider.PaymentApiServiceRetrofitProvider;
import app.di.provider.PaymentAppApiProvider;
import app.di.provider.PpmApiServiceRetrofitProvider;
import app.di.provider.PpmAppApiProvider;
import app.di.provider.PreferencesNameProvider;
import app.di.provider.ProductListingApiServiceRetrofitProvider;
import app.di.provider.ProductListingAppApiProvider;
import app.di.provider.RemoteConfigProvider;
import app.di.provider.SearchApiServiceRetrofitProvider;
import app.di.provider.SearchAppApiProvider;
import app.di.provider.SharedPreferencesProvider;
import app.di.provider.TrackerProvider;
import app.di.provider.TrackerWrapperProvider;
import app.di.provider.UserApiServiceRetrofitProvider;
import app.di.provider.UserServiceAppApiProvider;
import app.di.provider.UsersApiServiceRetrofitProvider;
import app.factory.PresenterFactory;
import app.factory.MainViewModel;
import app.factory2.ModelFactory;
import app.location.LocationHelper;
import app.navigation.di.NavigationFragmentComponent;
import app.navigation.di.NavigationPresenterFactory;
import app.navigation.di.NavigationViewModel;
import app.preferences.factory.PreferencesStorage;
import app.splash.AuthViewModelFactory;
import app.splash.SplashViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import vn.synoren.android.brinonex.ui.main.BrinonexActivity;
import vn.synoren.android.brinonex.ui.main.navigation.NavigationFragment;
import vn.synoren.android.brinonex.ui.main.splash.SplashActivity;

/**
 * The AppComponent in the form Dagger generates it, wired from the app's own factories (app/di/provider, the
 * *PresenterFactory / *Factory classes): application-wide objects are kept once (DoubleCheck), view models are made
 * per request through the ViewModelFactory map, and each activity gets a subcomponent that injects its members and
 * those of its fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application given to the builder; get returns that same object on every call.
  private Provider<Application> applicationProvider;
  // The same provider viewed as Context, so every Context-taking provider here receives the
  // Application itself, not an activity.
  private Provider<Context> contextProvider;
  // Raw Provider fields: each user casts what get returns to the type it needs, so a wrong cast
  // surfaces only at run time.
  private Provider gsonProvider;
  // One client for every Retrofit provider below, so they all share its interceptors and
  // connection pool.
  private Provider okHttpClientProvider;
  // Cached, so every data source reads the one database opened under the name from
  // DatabaseNameProvider.
  private Provider appDatabaseProvider;
  // AppDbHelperProvider over a RoomLocalDataSource; the DoubleCheck runs AppDbHelperProvider.get
  // at most once per component.
  private Provider localDataSourceProvider;
  // Preferences storage for the data repository, backed by the SharedPreferences file named by
  // PreferencesNameProvider.
  private Provider storageProvider;
  // Location source for the data repository; cached itself, while the fused client and geocoder
  // providers beneath it are not.
  private Provider locationSourceProvider;
  // Bundle of remote APIs for the data repository, each built on the shared Gson and OkHttp
  // client.
  private Provider shopApiProvider;
  // Cart repository over the cached cart manager; besides the data repository, the map's
  // CartViewModel entry is the one view model factory given it directly.
  private Provider cartRepositoryProvider;
  // Firebase side of the data layer, made by AuthFactory from the database, auth and remote config
  // providers.
  private Provider firebaseMgrProvider;
  // One data repository per component, joining the six sources above; view models, helpers and
  // adapters reach it through appDataSourceProvider.
  private Provider appDataManagerProvider;
  // Not cached: each get goes through AppDataManagerProvider, which reads the cached repository.
  private Provider appDataSourceProvider;
  // Cart helper built once from the data source and shared by every view model factory that takes
  // it.
  private Provider cartHelperProvider;
  // TrackerProvider.INSTANCE used as is; among the view model factories, MainViewModel's gets the
  // tracker unwrapped, and the rest that track get the wrapper.
  private Provider trackerProvider;
  // Cached wrapper around the tracker; every fragment injector in this class sets trackingHelper
  // from it, so they all share one instance.
  private Provider screenEventTrackerProvider;
  // Provider object used without DoubleCheck; whether its gets return one shared object is up to
  // DataHelperProvider.
  private Provider permissionUtilsProvider;
  // View model class to the provider that builds it; filled once in initialize and read through
  // ModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  // Not wrapped in DoubleCheck; every activity and fragment injection calls get, and any reuse of
  // the result is up to ModelFactory.
  private Provider viewModelFactoryProvider;

  // Private, so components come from builder(), whose build checks the Application first.
  private DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  // Each call returns a new Builder, and each build makes a separate graph with its own cached
  // singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Providers receive their dependencies at construction, so each must be created after the fields
  // it is passed. Moving a line above a field it uses would hand it null without a compile error,
  // since the fields are raw. The lambdas below read fields only when called, so for them the
  // field just has to be set before first use.
  private void initialize(final Application applicationParam) {
    // InstanceFactory rejects null, which the Builder has already checked.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.contextProvider = (Provider) applicationProvider;
    // GsonProvider.INSTANCE is a shared object; DoubleCheck keeps the first Gson it returns for
    // the component's lifetime.
    this.gsonProvider = DoubleCheck.provider((Provider) GsonProvider.INSTANCE);
    // The logging interceptor provider goes in uncached, but the client around it is cached, so
    // the client is built once per component.
    this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider((Provider) LoggingInterceptorProvider.INSTANCE));
    // Needs the Application context and the database name; the database is built on the first get,
    // not here.
    this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseProvider(contextProvider, (Provider) DatabaseNameProvider.INSTANCE));
    // Reads the appDatabaseProvider field when called, so it sees the cached database however late
    // it runs.
    Provider roomLocalDataSourceProvider = () -> new RoomLocalDataSource((vn.synoren.android.brinonex.data.local.db.AppDatabase) appDatabaseProvider.get());
    this.localDataSourceProvider = DoubleCheck.provider(new AppDbHelperProvider(roomLocalDataSourceProvider));
    // Captured by the lambda below; DoubleCheck means one SharedPreferences lookup per component.
    Provider sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesProvider(contextProvider, (Provider) PreferencesNameProvider.INSTANCE));
    Provider preferencesStorageProvider = () -> new PreferencesStorage((android.content.SharedPreferences) sharedPreferencesProvider.get());
    this.storageProvider = DoubleCheck.provider(new AppPreferencesHelperProvider(preferencesStorageProvider));
    // Neither location provider is cached, so each get builds whatever its own class builds.
    Provider fusedLocationProvider = new FusedLocationClientProvider(contextProvider);
    Provider geocoderProvider = new GeocoderProvider(contextProvider);
    // A new LocationHelper per call of this lambda, over what the two providers above return.
    Provider locationHelperProvider = () -> new LocationHelper(
        (com.google.android.gms.location.FusedLocationProviderClient) fusedLocationProvider.get(),
        (android.location.Geocoder) geocoderProvider.get());
    this.locationSourceProvider = DoubleCheck.provider(new AppLocationHelperProvider(locationHelperProvider));
    // app.checkout.factory.ViewModelFactory is used here as the provider of the API bundle and
    // takes ten API providers. Each API provider gets its own Retrofit provider, and all of those
    // share the cached Gson and OkHttp client; the argument order must match its constructor.
    this.shopApiProvider = DoubleCheck.provider(new AppApiHelperProvider((Provider) new ViewModelFactory(
        new ProductListingAppApiProvider(new ProductListingApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new CrmAppApiProvider(new GsonRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new PpmAppApiProvider(new PpmApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new OmAppApiProvider(new OrdersApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new UserServiceAppApiProvider(new UsersApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new PaymentAppApiProvider(new PaymentApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new LocationApiProvider(new NotificationRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new NotificationApiProvider(new UserApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new SearchAppApiProvider(new SearchApiServiceRetrofitProvider(gsonProvider, okHttpClientProvider)),
        new IamServiceApiProvider(new LocationRetrofitProvider(gsonProvider, okHttpClientProvider)))));
    // Kept once; the same manager reaches the cart repository through ServiceFactory.
    Provider cartManagerProvider = DoubleCheck.provider((Provider) CartManagerProvider.INSTANCE);
    this.cartRepositoryProvider = DoubleCheck.provider(new AppCartManagerProvider((Provider) new ServiceFactory(cartManagerProvider)));
    // The three Firebase providers are singleton objects passed as is; AuthFactory builds from
    // them, and the outer DoubleCheck keeps the result.
    this.firebaseMgrProvider = DoubleCheck.provider(new AppFirebaseMgrProvider((Provider) new AuthFactory(
        (Provider) FirebaseDatabaseProvider.INSTANCE, (Provider) FirebaseAuthProvider.INSTANCE, (Provider) RemoteConfigProvider.INSTANCE)));
    // Positional: local data, preferences, location, APIs, cart repository, Firebase. Swapping two
    // of them would still compile, because every argument is a raw Provider.
    this.appDataManagerProvider = DoubleCheck.provider(new DataRepositoryFactory(localDataSourceProvider, storageProvider,
        locationSourceProvider, shopApiProvider, cartRepositoryProvider, firebaseMgrProvider));
    // Left uncached; the repository it reads is already cached, so all its users see the same
    // repository.
    this.appDataSourceProvider = new AppDataManagerProvider(appDataManagerProvider);
    // Cached, so the cart state held by the helper is shared across screens.
    this.cartHelperProvider = DoubleCheck.provider(new ClientFactory(appDataSourceProvider));
    this.trackerProvider = (Provider) TrackerProvider.INSTANCE;
    // Depends on trackerProvider, so it must come after the line above.
    this.screenEventTrackerProvider = DoubleCheck.provider(new TrackerWrapperProvider(trackerProvider));
    this.permissionUtilsProvider = (Provider) DataHelperProvider.INSTANCE;
    // Each put binds a view model class to a factory built from providers rather than values, so
    // dependencies are fetched whenever a view model is made. Cached ones such as the data
    // repository, cart helper and tracker wrapper come out as the same instances each time. Three
    // entries, TPay, order info and coupon choice, also take the Context provider, and product
    // detail and card payment take the Application provider.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(40)
        .put(SplashViewModel.class, (Provider) new AuthViewModelFactory(appDataSourceProvider, screenEventTrackerProvider,
            cartHelperProvider, (Provider) AuthManagerProvider.INSTANCE))
        .put(MainViewModel.class, (Provider) new PresenterFactory(appDataSourceProvider, cartHelperProvider, trackerProvider,
            (Provider) AuthManagerProvider.INSTANCE, (Provider) LoginManagerProvider.INSTANCE))
        .put(NavigationViewModel.class, (Provider) new NavigationPresenterFactory(appDataSourceProvider, cartHelperProvider,
            (Provider) LoginManagerProvider.INSTANCE))
        .put(app.injection.notification.NotificationViewModel.class, (Provider) new app.injection.notification.NotificationPresenterProvider(appDataSourceProvider))
        .put(app.ui.login.LoginRejectPresenter.class, (Provider) new app.ui.login.LoginFlowPresenterFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.ui.login.LoginPresenter.class, (Provider) new app.ui.login.LoginPresenterFactory((Provider) LoginManagerProvider.INSTANCE, appDataSourceProvider))
        .put(app.ui.login.UserPresenter.class, (Provider) new app.ui.login.UserSessionPresenterFactory((Provider) app.di.provider.UserManagerProvider.INSTANCE, appDataSourceProvider))
        .put(app.login.LoginViewModel.class, (Provider) new app.login.SettingPresenterFactory(appDataSourceProvider,
            (Provider) LoginManagerProvider.INSTANCE, (Provider) AuthManagerProvider.INSTANCE))
        .put(app.account.AccountViewModel.class, (Provider) new app.account.AccountPresenterProvider(appDataSourceProvider,
            (Provider) LoginManagerProvider.INSTANCE, (Provider) AuthManagerProvider.INSTANCE, screenEventTrackerProvider))
        .put(app.injection.qraccount.QrAccountViewModel.class, (Provider) new app.injection.qraccount.QrAccountPresenterProvider(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.account.profile.ProfileViewModel.class, (Provider) new app.account.profile.ProfilePresenterProvider(appDataSourceProvider))
        .put(app.home.HomeViewModel.class, (Provider) new app.home.HomePresenterFactory(appDataSourceProvider, cartHelperProvider))
        .put(app.injection.scoped.ChooseWarehouseViewModel.class, (Provider) new app.injection.scoped.ScopedServiceProvider(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.ui.browser.BrowserPresenter.class, (Provider) new app.ui.browser.BrowserPresenterFactory(appDataSourceProvider))
        .put(app.productdetail.ProductDetailViewModel.class, (Provider) new app.productdetail.ProductDetailFactory(applicationProvider, appDataSourceProvider,
            screenEventTrackerProvider, cartHelperProvider, (Provider) AuthManagerProvider.INSTANCE))
        .put(app.product.image.ProductImageViewModel.class, (Provider) new app.product.image.ProductImagesFactory(appDataSourceProvider))
        .put(app.productdetail.description.ProductDescriptionViewModel.class, (Provider) new app.productdetail.description.ProductDescriptionFactory(appDataSourceProvider))
        .put(app.productdetail.attributes.ProductAttributesViewModel.class, (Provider) new app.productdetail.attributes.ProductAttributesFactory(appDataSourceProvider))
        .put(app.pointhistory.PointHistoryViewModel.class, (Provider) new app.pointhistory.PointHistoryFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.category.CategoryViewModel.class, (Provider) new app.category.CategoryPresenterProvider(appDataSourceProvider))
        .put(app.category.detail.CategoryDetailViewModel.class, (Provider) new app.category.detail.CategoryDetailPresenterProvider(appDataSourceProvider, cartHelperProvider))
        .put(app.cart.CartViewModel.class, (Provider) new app.cart.CartPresenterProvider(appDataSourceProvider, screenEventTrackerProvider,
            cartHelperProvider, cartRepositoryProvider))
        .put(app.cart.sellerpromotion.ui.SellerPromotionDetailViewModel.class, (Provider) new app.cart.sellerpromotion.ui.CartSummaryPresenterProvider(appDataSourceProvider))
        .put(app.order.management.tabs.OrderManagementPresenter.class, (Provider) new app.order.management.tabs.OrderManagementPresenterFactory(appDataSourceProvider))
        .put(app.order.management.status.OrderStatusViewModel.class, (Provider) new app.order.management.status.OrderSubscreenPresenterFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.factory.AddressViewModel.class, (Provider) new app.factory.RepositoryFactory(appDataSourceProvider))
        .put(app.addressbook.AddressBookViewModel.class, (Provider) new app.addressbook.AddressBookPresenterProvider(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.cart.chooseordercoupon.ChooseOrderCouponViewModel.class, (Provider) new app.cart.chooseordercoupon.CartItemPresenterProvider(appDataSourceProvider, cartHelperProvider, contextProvider))
        .put(app.productdetail.simpleproduct.SimpleProductListViewModel.class, (Provider) new app.productdetail.simpleproduct.SimpleProductListFactory(appDataSourceProvider, cartHelperProvider))
        .put(app.suggestion.SuggestionViewModel.class, (Provider) new app.suggestion.SuggestionViewModelFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.order.detail.ui.OrderDetailViewModel.class, (Provider) new app.order.detail.ui.OrderDetailPresenterFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.orderinfo.OrderInfoViewModel.class, (Provider) new app.orderinfo.OrderInfoFactory(appDataSourceProvider, cartHelperProvider,
            screenEventTrackerProvider, contextProvider))
        .put(app.order.waitforpay.OrderWaitForPayViewModel.class, (Provider) new app.order.waitforpay.OrderWaitForPayPresenterFactory(appDataSourceProvider))
        .put(app.injection.shipping.ShippingDetailViewModel.class, (Provider) new app.injection.shipping.ShippingDetailPresenterProvider(appDataSourceProvider))
        .put(app.injection.shippingaddress.ChooseProvinceDistrictViewModel.class, (Provider) new app.injection.shippingaddress.ShippingAddressPresenterProvider(appDataSourceProvider))
        .put(app.injection.contact.ChooseShippingContactViewModel.class, (Provider) new app.injection.contact.ContactPresenterProvider(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.brivatro.BrivaTroViewModel.class, (Provider) new app.brivatro.SharedFactory(appDataSourceProvider))
        .put(app.payment.recentbanks.PaymentSelectionViewModel.class, (Provider) new app.payment.recentbanks.PaymentSelectionFactory(appDataSourceProvider, cartHelperProvider, screenEventTrackerProvider))
        .put(app.payment.base.PaymentSharedViewModel.class, (Provider) new app.payment.base.ExtraPaymentFactory(appDataSourceProvider))
        .put(cod.CodPaymentViewModel.class, (Provider) new cod.CodPaymentFactory(appDataSourceProvider, cartHelperProvider, screenEventTrackerProvider))
        .put(app.order.createorder.CreateOrderViewModel.class, (Provider) new app.order.createorder.CreateOrderPresenterFactory(appDataSourceProvider))
        .put(app.payment.card.CardPaymentViewModel.class, (Provider) new app.payment.card.CardPaymentFactory(appDataSourceProvider, cartHelperProvider, screenEventTrackerProvider, applicationProvider))
        .put(app.payment.onlinepayment.OnlinePaymentPresenter.class, (Provider) new app.payment.onlinepayment.OnlinePaymentFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.payment.vnpay.VnPayViewModel.class, (Provider) new app.payment.vnpay.VnPayPaymentFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.mobilebanking.payment.MobileBankingPaymentViewModel.class, (Provider) new app.mobilebanking.payment.MobileBankingPaymentFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.payment.tpay.TPayPaymentViewModel.class, (Provider) new app.payment.tpay.TPayPaymentPresenterFactory(contextProvider, appDataSourceProvider, screenEventTrackerProvider))
        .put(app.ui.payment.tpayintegration.TPayIntegrationViewModel.class, (Provider) new app.ui.payment.tpayintegration.TPayIntegrationPresenterFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.ui.payment.extra.TPayOtpViewModel.class, (Provider) new app.ui.payment.extra.PaymentExtraPresenterFactory(appDataSourceProvider))
        .put(app.ui.productlist.ProductListViewModel.class, (Provider) new app.ui.productlist.ProductListPresenterFactory(appDataSourceProvider, screenEventTrackerProvider, cartHelperProvider))
        .put(app.productfilter.ProductFilterViewModel.class, (Provider) new app.productfilter.GenericPresenterFactory(appDataSourceProvider, screenEventTrackerProvider))
        .put(app.productlist.compact.CompactProductListViewModel.class, (Provider) new app.productlist.compact.CompactProductListPresenterFactory(appDataSourceProvider, cartHelperProvider))
        // @@view-models
        .build();
    // Built last because it takes the finished map provider.
    this.viewModelFactoryProvider = new ModelFactory(viewModelMapProvider);
  }

  @Override
  public DispatchingAndroidInjector<Object> inject() {
    // Every call builds a new map and returns a new DispatchingAndroidInjector over it.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
    // Constructor references to inner classes: each get creates a new factory bound to this
    // component, and the double cast only fits it into the map's wildcard type.
    injectors.put(SplashActivity.class, (Provider) (Provider<SplashActivitySubcomponent.Factory>) SplashActivitySubcomponentFactory::new);
    injectors.put(BrinonexActivity.class, (Provider) (Provider<BrinonexActivitySubcomponent.Factory>) BrinonexActivitySubcomponentFactory::new);
    // SplashActivity and BrinonexActivity are the two bound classes. Dagger's
    // DispatchingAndroidInjector throws IllegalArgumentException for any other class and matches
    // on the instance's exact class, so subclasses are not covered.
    return dispatchingInjector(injectors);
  }

  private static DispatchingAndroidInjector<Object> dispatchingInjector(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
    // No string-keyed factories are used, hence the empty second map.
    return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
  }

  // Collects the one required Application before a component can be built.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at the call, so a null Application fails where it
      // is passed in.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build creates a new component with its own singletons.
      return new DaggerAppComponent(application);
    }
  }

  // create ignores its argument; Dagger passes the same activity to the returned injector's
  // inject, which does the work.
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      return activity -> {
        // Splash gets an injector with no factories, so a fragment there that asks to be injected
        // makes it throw.
        activity.androidInjector = dispatchingInjector(Collections.emptyMap());
        // The splash screen's view models come from the same map as every other screen's.
        activity.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }

  private final class BrinonexActivitySubcomponentFactory implements BrinonexActivitySubcomponent.Factory {
    @Override
    public BrinonexActivitySubcomponent create(BrinonexActivity instance) {
      // Runs once per injected BrinonexActivity, so each activity instance gets its own fragment
      // injector map.
      return activity -> {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new LinkedHashMap<>();
        // Each entry keys a fragment or dialog class to a factory created on demand; a class
        // missing here cannot be injected inside this activity.
        injectors.put(NavigationFragment.class, (Provider) (Provider<NavigationFragmentComponent.Builder>) NavigationFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment.class, (Provider) (Provider<app.injection.notification.NotificationInjectorBinding.Factory>) NotificationFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.login.LoginFragment.class, (Provider) (Provider<app.ui.login.LoginSubcomponent.Builder>) LoginFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.login.LoginByPhoneFragment.class, (Provider) (Provider<app.ui.login.LoginByPhoneSubcomponent.Builder>) LoginByPhoneFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.login.VerifyPhoneFragment.class, (Provider) (Provider<app.ui.login.VerifyPhoneSubcomponent.Builder>) VerifyPhoneFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.setting.SettingFragment.class, (Provider) (Provider<app.login.SettingFragmentComponent.SettingFragmentComponentBuilder>) SettingFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.account.AccountFragment.class, (Provider) (Provider<app.account.AccountInjectorBinding.Factory>) AccountFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.account.qr_account.QrAccountFragment.class, (Provider) (Provider<app.injection.qraccount.QrAccountInjectorBinding.Factory>) QrAccountFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.account.profile.ProfileFragment.class, (Provider) (Provider<app.account.profile.ProfileInjectorBinding.Factory>) ProfileFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment.class, (Provider) (Provider<app.home.HomeFragmentComponent.Builder>) HomeFragmentComponentFactory::new);
        injectors.put(app.injection.scoped.ChooseWarehouseFragment.class, (Provider) (Provider<app.injection.scoped.ScopedInjectorBinding.Factory>) ChooseWarehouseFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.browser.BrowserFragment.class, (Provider) (Provider<app.ui.browser.BrowserSubcomponent.Builder>) BrowserFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment.class, (Provider) (Provider<app.productdetail.ProductDetailComponent.Factory>) ProductDetailFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment.class, (Provider) (Provider<app.product.image.ProductImagesComponent.Factory>) ProductImagesFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productdetail.productdescription.ProductDescriptionFragment.class, (Provider) (Provider<app.productdetail.description.ProductDescriptionComponent.Factory>) ProductDescriptionFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productdetail.productattributes.ProductAttributesFragment.class, (Provider) (Provider<app.productdetail.attributes.ProductAttributesComponent.Factory>) ProductAttributesFragmentComponentFactory::new);
        // Screens that only need the tracker are bound with a plain AndroidInjector.Factory
        // instead of a subcomponent interface of their own.
        injectors.put(app.cart.summary.ComboDetailFragment.class, (Provider) (Provider<AndroidInjector.Factory<app.cart.summary.ComboDetailFragment>>) ComboDetailFragmentComponentFactory::new);
        injectors.put(app.promotion.detail.PromotionDetailFragment.class, (Provider) (Provider<AndroidInjector.Factory<app.promotion.detail.PromotionDetailFragment>>) PromotionDetailFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment.class, (Provider) (Provider<app.pointhistory.PointHistoryComponent.Factory>) PointHistoryFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.category.CategoryFragment.class, (Provider) (Provider<app.category.CategoryFragmentInjectorBinding.Factory>) CategoryFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment.class, (Provider) (Provider<app.category.detail.CategoryDetailInjectorBinding.Factory>) CategoryDetailFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment.class, (Provider) (Provider<app.cart.CartInjectorBinding.Factory>) CartFragmentComponentFactory::new);
        injectors.put(app.cart.sellerpromotion.ui.SellerPromotionDetailFragment.class, (Provider) (Provider<app.cart.sellerpromotion.ui.CartSummaryInjectorBinding.Factory>) SellerPromotionDetailFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment.class, (Provider) (Provider<app.order.management.tabs.OrderManagementSubcomponent.Builder>) OrderManagementFragmentComponentFactory::new);
        injectors.put(app.order.management.status.OrderStatusFragment.class, (Provider) (Provider<app.order.management.status.OrderSubscreenSubcomponent.Builder>) OrderStatusFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.addressbook.AddressBookFragment.class, (Provider) (Provider<app.addressbook.AddressBookInjectorBinding.Factory>) AddressBookFragmentComponentFactory::new);
        // Dialogs are injected through the same map as fragments.
        injectors.put(app.ui.shipping.contact.ShippingContactOptionDialog.class, (Provider) (Provider<AndroidInjector.Factory<app.ui.shipping.contact.ShippingContactOptionDialog>>) ShippingContactOptionDialogComponentFactory::new);
        injectors.put(app.cart.chooseordercoupon.ChooseOrderCouponFragment.class, (Provider) (Provider<app.cart.chooseordercoupon.CartItemInjectorBinding.Factory>) ChooseOrderCouponFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment.class, (Provider) (Provider<app.productdetail.simpleproduct.SimpleProductListComponent.Factory>) SimpleProductListFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.suggestion.SuggestionFragment.class, (Provider) (Provider<app.suggestion.SuggestionFragmentComponent.SuggestionFragmentComponentBuilder>) SuggestionFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.orderdetail.OrderDetailFragment.class, (Provider) (Provider<app.order.detail.ui.OrderDetailSubcomponent.Builder>) OrderDetailFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment.class, (Provider) (Provider<app.orderinfo.OrderInfoComponent.Factory>) OrderInfoFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.waitforpay.OrderWaitForPayFragment.class, (Provider) (Provider<app.order.waitforpay.OrderWaitForPaySubcomponent.Builder>) OrderWaitForPayFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.shippingdetail.ShippingDetailFragment.class, (Provider) (Provider<app.injection.shipping.ShippingDetailInjectorBinding.Factory>) ShippingDetailFragmentComponentFactory::new);
        injectors.put(app.injection.shippingaddress.ChooseProvinceDistrictFragment.class, (Provider) (Provider<app.injection.shippingaddress.ShippingAddressInjectorBinding.Factory>) ChooseProvinceDistrictFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact.ChooseShippingContactFragment.class, (Provider) (Provider<app.injection.contact.ContactInjectorBinding.Factory>) ChooseShippingContactFragmentComponentFactory::new);
        injectors.put(app.brivatro.BrivaTroFragment.class, (Provider) (Provider<app.brivatro.SharedComponent.Factory>) BrivaTroFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment.class, (Provider) (Provider<app.payment.recentbanks.PaymentSelectionComponent.Factory>) PaymentSelectionFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment.class, (Provider) (Provider<cod.CodPaymentComponent.Factory>) CodPaymentFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderSuccessFragment.class, (Provider) (Provider<app.order.createorder.CreateOrderSuccessSubcomponent.Builder>) CreateOrderSuccessFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderErrorFragment.class, (Provider) (Provider<app.order.createorder.CreateOrderErrorSubcomponent.Builder>) CreateOrderErrorFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderPendingFragment.class, (Provider) (Provider<app.order.createorder.CreateOrderPendingSubcomponent.Builder>) CreateOrderPendingFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment.class, (Provider) (Provider<app.payment.card.CardPaymentComponent.Factory>) CardPaymentFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment.class, (Provider) (Provider<app.payment.onlinepayment.OnlinePaymentComponent.Factory>) OnlinePaymentFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment.class, (Provider) (Provider<app.payment.vnpay.VnPayPaymentComponent.Factory>) VnPayPaymentFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment.class, (Provider) (Provider<app.mobilebanking.payment.MobileBankingPaymentComponent.Factory>) MobileBankingPaymentFragmentComponentFactory::new);
        // The two hint dialogs need entries too, or their injection in this activity would throw.
        injectors.put(app.payment.vnpay.VnPayHintDialogFragment.class, (Provider) (Provider<AndroidInjector.Factory<app.payment.vnpay.VnPayHintDialogFragment>>) VnPayHintDialogFragmentComponentFactory::new);
        injectors.put(app.mobilebanking.payment.MobileBankingHintFragment.class, (Provider) (Provider<AndroidInjector.Factory<app.mobilebanking.payment.MobileBankingHintFragment>>) MobileBankingHintFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment.class, (Provider) (Provider<app.payment.tpay.TPayPaymentSubcomponent.Builder>) TPayPaymentFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment.class, (Provider) (Provider<app.ui.payment.tpayintegration.TPayIntegrationSubcomponent.Builder>) TPayIntegrationFragmentComponentFactory::new);
        injectors.put(app.ui.payment.extra.TPayOtpFragment.class, (Provider) (Provider<app.ui.payment.extra.PaymentExtraSubcomponent.Builder>) TPayOtpFragmentComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment.class, (Provider) (Provider<app.ui.productlist.ProductListSubcomponent.Builder>) ProductListFragmentComponentFactory::new);
        injectors.put(app.productfilter.ProductFilterFragment.class, (Provider) (Provider<app.productfilter.GenericSubcomponent.Builder>) ProductFilterFragmentComponentFactory::new);
        injectors.put(app.search.sort.SortSelectorDialog.class, (Provider) (Provider<AndroidInjector.Factory<app.search.sort.SortSelectorDialog>>) SortSelectorDialogComponentFactory::new);
        injectors.put(vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment.class, (Provider) (Provider<app.productlist.compact.CompactProductListSubcomponent.Builder>) CompactProductListFragmentComponentFactory::new);
        // @@fragment-injectors
        activity.androidInjector = dispatchingInjector(injectors);
        // Set after the fragment injector, so the activity holds both before its own code
        // continues.
        activity.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }

  // Same shape as the fragment factories below. create ignores its argument and returns a lambda
  // that, run as inject, assigns the fragment's fields directly, so those fields must stay
  // accessible from this class.
  private final class NavigationFragmentComponentFactory implements NavigationFragmentComponent.Builder {
    @Override
    public NavigationFragmentComponent create(NavigationFragment instance) {
      return fragment -> {
        // Asked anew on each injection; DataHelperProvider decides whether the object is shared.
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        // The cached tracker wrapper, the same instance every other fragment gets.
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        // The cast is unchecked at compile time; if ModelFactory returned another type, this line
        // would throw ClassCastException.
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Notification list screen: the common three fields plus its own adapter.
  private final class NotificationFragmentComponentFactory implements app.injection.notification.NotificationInjectorBinding.Factory {
    @Override
    public app.injection.notification.NotificationInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.notification.NotificationFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new adapter per injection, so no two notification fragment instances share one.
        fragment.adapter = new app.injection.notification.NotificationAdapter();
      };
    }
  }
  // Login screen: the common fields plus the login manager.
  private final class LoginFragmentComponentFactory implements app.ui.login.LoginSubcomponent.Builder {
    @Override
    public app.ui.login.LoginSubcomponent create(vn.synoren.android.brinonex.ui.main.login.LoginFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Taken from LoginManagerProvider at injection time; App.onCreate calls
        // LoginManager.initialize before it builds the injector.
        fragment.loginManager = (vn.synoren.android.auth.login.LoginManager) LoginManagerProvider.INSTANCE.get();
      };
    }
  }
  // Phone login sets the common three fields and, unlike the login screen, no loginManager.
  private final class LoginByPhoneFragmentComponentFactory implements app.ui.login.LoginByPhoneSubcomponent.Builder {
    @Override
    public app.ui.login.LoginByPhoneSubcomponent create(vn.synoren.android.brinonex.ui.main.login.LoginByPhoneFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Phone verification: the common three fields.
  private final class VerifyPhoneFragmentComponentFactory implements app.ui.login.VerifyPhoneSubcomponent.Builder {
    @Override
    public app.ui.login.VerifyPhoneSubcomponent create(vn.synoren.android.brinonex.ui.main.login.VerifyPhoneFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Implements the settings component's own builder type, whose create returns
  // SettingFragmentComponent.
  private final class SettingFragmentComponentFactory implements app.login.SettingFragmentComponent.SettingFragmentComponentBuilder {
    @Override
    public app.login.SettingFragmentComponent create(vn.synoren.android.brinonex.ui.main.setting.SettingFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Account screen: permission helper, tracker wrapper and view model factory.
  private final class AccountFragmentComponentFactory implements app.account.AccountInjectorBinding.Factory {
    @Override
    public app.account.AccountInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.account.AccountFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // QR account screen: the same three fields as the account screen.
  private final class QrAccountFragmentComponentFactory implements app.injection.qraccount.QrAccountInjectorBinding.Factory {
    @Override
    public app.injection.qraccount.QrAccountInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.account.qr_account.QrAccountFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Profile screen: the common three fields.
  private final class ProfileFragmentComponentFactory implements app.account.profile.ProfileInjectorBinding.Factory {
    @Override
    public app.account.profile.ProfileInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.account.profile.ProfileFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Home screen: the common fields plus a controller.
  private final class HomeFragmentComponentFactory implements app.home.HomeFragmentComponent.Builder {
    @Override
    public app.home.HomeFragmentComponent create(vn.synoren.android.brinonex.ui.main.navigation.home.HomeFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new HomeController per fragment instance, made with no arguments.
        fragment.homeController = new vn.synoren.android.brinonex.ui.main.navigation.home.HomeController();
      };
    }
  }
  // The warehouse chooser gets no permissionUtils, unlike most screens here.
  private final class ChooseWarehouseFragmentComponentFactory implements app.injection.scoped.ScopedInjectorBinding.Factory {
    @Override
    public app.injection.scoped.ScopedInjectorBinding create(app.injection.scoped.ChooseWarehouseFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Browser screen: the common three fields.
  private final class BrowserFragmentComponentFactory implements app.ui.browser.BrowserSubcomponent.Builder {
    @Override
    public app.ui.browser.BrowserSubcomponent create(vn.synoren.android.brinonex.ui.main.browser.BrowserFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Product detail: the common fields plus its info adapter.
  private final class ProductDetailFragmentComponentFactory implements app.productdetail.ProductDetailComponent.Factory {
    @Override
    public app.productdetail.ProductDetailComponent create(vn.synoren.android.brinonex.ui.main.productdetail.ProductDetailFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new info adapter per injection.
        fragment.productInfoAdapter = new app.productdetail.info.ProductDetailInfoAdapter();
      };
    }
  }
  // Product images get two adapters besides the common fields.
  private final class ProductImagesFragmentComponentFactory implements app.product.image.ProductImagesComponent.Factory {
    @Override
    public app.product.image.ProductImagesComponent create(vn.synoren.android.brinonex.ui.main.productdetail.productimages.ProductImagesFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Slider and list adapters are separate objects, each new per injection.
        fragment.sliderAdapter = new app.product.image.ProductImageSliderAdapter();
        fragment.adapter = new app.product.image.ProductImagesAdapter();
      };
    }
  }
  // Product description: the common three fields.
  private final class ProductDescriptionFragmentComponentFactory implements app.productdetail.description.ProductDescriptionComponent.Factory {
    @Override
    public app.productdetail.description.ProductDescriptionComponent create(vn.synoren.android.brinonex.ui.main.productdetail.productdescription.ProductDescriptionFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Product attributes: the common fields plus a section adapter.
  private final class ProductAttributesFragmentComponentFactory implements app.productdetail.attributes.ProductAttributesComponent.Factory {
    @Override
    public app.productdetail.attributes.ProductAttributesComponent create(vn.synoren.android.brinonex.ui.main.productdetail.productattributes.ProductAttributesFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new AttributeSectionAdapter for each fragment instance.
        fragment.adapter = new app.ui.section.AttributeSectionAdapter();
      };
    }
  }
  // Expression lambda: this fragment's injection sets the tracker wrapper and nothing else.
  private final class ComboDetailFragmentComponentFactory implements AndroidInjector.Factory<app.cart.summary.ComboDetailFragment> {
    @Override
    public AndroidInjector<app.cart.summary.ComboDetailFragment> create(app.cart.summary.ComboDetailFragment instance) {
      return fragment -> fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
    }
  }
  // Promotion detail, like combo detail, receives no view model factory or permission helper.
  private final class PromotionDetailFragmentComponentFactory implements AndroidInjector.Factory<app.promotion.detail.PromotionDetailFragment> {
    @Override
    public AndroidInjector<app.promotion.detail.PromotionDetailFragment> create(app.promotion.detail.PromotionDetailFragment instance) {
      return fragment -> fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
    }
  }
  // Point history: the common three fields.
  private final class PointHistoryFragmentComponentFactory implements app.pointhistory.PointHistoryComponent.Factory {
    @Override
    public app.pointhistory.PointHistoryComponent create(vn.synoren.android.brinonex.ui.main.navigation.pointhistory.PointHistoryFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Category screen: the common fields plus a category adapter.
  private final class CategoryFragmentComponentFactory implements app.category.CategoryFragmentInjectorBinding.Factory {
    @Override
    public app.category.CategoryFragmentInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.category.CategoryFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new CategoryAdapter per injection.
        fragment.adapter = new app.category.CategoryAdapter();
      };
    }
  }
  // Category detail uses the same adapter class as the category screen, in its own new instance.
  private final class CategoryDetailFragmentComponentFactory implements app.category.detail.CategoryDetailInjectorBinding.Factory {
    @Override
    public app.category.detail.CategoryDetailInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.category.detail.CategoryDetailFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        fragment.adapter = new app.category.CategoryAdapter();
      };
    }
  }
  // create is declared with the AndroidInjector<CartFragment> return type instead of the binding's
  // own type.
  private final class CartFragmentComponentFactory implements app.cart.CartInjectorBinding.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment> create(vn.synoren.android.brinonex.ui.main.navigation.cart.CartFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Seller promotion detail: tracker, view model factory and adapter, with no permission helper.
  private final class SellerPromotionDetailFragmentComponentFactory implements app.cart.sellerpromotion.ui.CartSummaryInjectorBinding.Factory {
    @Override
    public AndroidInjector<app.cart.sellerpromotion.ui.SellerPromotionDetailFragment> create(app.cart.sellerpromotion.ui.SellerPromotionDetailFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new SellerPromotionAdapter per injection.
        fragment.adapter = new app.cart.sellerpromotion.ui.SellerPromotionAdapter();
      };
    }
  }
  // Order management tabs: the common three fields.
  private final class OrderManagementFragmentComponentFactory implements app.order.management.tabs.OrderManagementSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment> create(vn.synoren.android.brinonex.ui.main.order.ordermanagement.OrderManagementFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Order status: the common fields plus an adapter that needs the data source.
  private final class OrderStatusFragmentComponentFactory implements app.order.management.status.OrderSubscreenSubcomponent.Builder {
    @Override
    public AndroidInjector<app.order.management.status.OrderStatusFragment> create(app.order.management.status.OrderStatusFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // The adapter is given the data source, which reads the cached repository, so it sees the
        // same data as the view models.
        fragment.orderStatusAdapter = new app.order.management.status.OrderStatusAdapter((app.data.AppDataSource) appDataSourceProvider.get());
      };
    }
  }
  // Address book: the common fields plus a shipping contact adapter.
  private final class AddressBookFragmentComponentFactory implements app.addressbook.AddressBookInjectorBinding.Factory {
    @Override
    public app.addressbook.AddressBookInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.addressbook.AddressBookFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Same adapter class as the shipping contact chooser below, but a separate instance.
        fragment.adapter = new app.injection.contact.ShippingContactAdapter();
      };
    }
  }
  // Shipping contact option dialog: tracker wrapper only.
  private final class ShippingContactOptionDialogComponentFactory implements AndroidInjector.Factory<app.ui.shipping.contact.ShippingContactOptionDialog> {
    @Override
    public AndroidInjector<app.ui.shipping.contact.ShippingContactOptionDialog> create(app.ui.shipping.contact.ShippingContactOptionDialog instance) {
      return fragment -> fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
    }
  }
  // Order coupon chooser: tracker, view model factory and coupon adapter, with no permission
  // helper.
  private final class ChooseOrderCouponFragmentComponentFactory implements app.cart.chooseordercoupon.CartItemInjectorBinding.Factory {
    @Override
    public AndroidInjector<app.cart.chooseordercoupon.ChooseOrderCouponFragment> create(app.cart.chooseordercoupon.ChooseOrderCouponFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new CouponAdapter per injection.
        fragment.adapter = new app.cart.chooseordercoupon.CouponAdapter();
      };
    }
  }
  // Simple product list: the common fields plus a list adapter.
  private final class SimpleProductListFragmentComponentFactory implements app.productdetail.simpleproduct.SimpleProductListComponent.Factory {
    @Override
    public app.productdetail.simpleproduct.SimpleProductListComponent create(vn.synoren.android.brinonex.ui.main.productdetail.simpleproduct.SimpleProductListFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new SimpleProductListAdapter per injection.
        fragment.adapter = new app.productdetail.simpleproduct.SimpleProductListAdapter();
      };
    }
  }
  // Suggestion screen: the common fields plus two adapters.
  private final class SuggestionFragmentComponentFactory implements app.suggestion.SuggestionFragmentComponent.SuggestionFragmentComponentBuilder {
    @Override
    public app.suggestion.SuggestionFragmentComponent create(vn.synoren.android.brinonex.ui.main.suggestion.SuggestionFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Local and remote suggestions use two separate adapters of the same class, so each list
        // keeps its own items.
        fragment.localAdapter = new app.suggestion.SuggestionAdapter();
        fragment.remoteAdapter = new app.suggestion.SuggestionAdapter();
      };
    }
  }
  // Order detail: the common three fields.
  private final class OrderDetailFragmentComponentFactory implements app.order.detail.ui.OrderDetailSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.orderdetail.OrderDetailFragment> create(vn.synoren.android.brinonex.ui.main.order.orderdetail.OrderDetailFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Order info: the common three fields.
  private final class OrderInfoFragmentComponentFactory implements app.orderinfo.OrderInfoComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment> create(vn.synoren.android.brinonex.ui.main.navigation.orderinfo.OrderInfoFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Waiting-for-payment screen: the common three fields.
  private final class OrderWaitForPayFragmentComponentFactory implements app.order.waitforpay.OrderWaitForPaySubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.waitforpay.OrderWaitForPayFragment> create(vn.synoren.android.brinonex.ui.main.order.waitforpay.OrderWaitForPayFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Shipping detail: the common three fields.
  private final class ShippingDetailFragmentComponentFactory implements app.injection.shipping.ShippingDetailInjectorBinding.Factory {
    @Override
    public app.injection.shipping.ShippingDetailInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.shippingdetail.ShippingDetailFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Province and district chooser: tracker, view model factory and location adapter, with no
  // permission helper.
  private final class ChooseProvinceDistrictFragmentComponentFactory implements app.injection.shippingaddress.ShippingAddressInjectorBinding.Factory {
    @Override
    public app.injection.shippingaddress.ShippingAddressInjectorBinding create(app.injection.shippingaddress.ChooseProvinceDistrictFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new LocationAdapter per injection.
        fragment.adapter = new app.injection.shippingaddress.LocationAdapter();
      };
    }
  }
  // Shipping contact chooser: the common fields plus its own contact adapter.
  private final class ChooseShippingContactFragmentComponentFactory implements app.injection.contact.ContactInjectorBinding.Factory {
    @Override
    public app.injection.contact.ContactInjectorBinding create(vn.synoren.android.brinonex.ui.main.navigation.chooseshippingcontact.ChooseShippingContactFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        fragment.adapter = new app.injection.contact.ShippingContactAdapter();
      };
    }
  }
  // BrivaTro screen: the common fields plus a time range adapter and a product adapter.
  private final class BrivaTroFragmentComponentFactory implements app.brivatro.SharedComponent.Factory {
    @Override
    public app.brivatro.SharedComponent create(app.brivatro.BrivaTroFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Both adapters are created new here, one per list on the screen.
        fragment.timeRangeAdapter = new app.brivatro.TimeRangeAdapter();
        fragment.productAdapter = new app.brivatro.ProductAdapter();
      };
    }
  }
  // Payment selection: the common fields plus a bank adapter.
  private final class PaymentSelectionFragmentComponentFactory implements app.payment.recentbanks.PaymentSelectionComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment> create(vn.synoren.android.brinonex.ui.main.payment.PaymentSelectionFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // A new BankAdapter per injection, not shared with the other payment screens.
        fragment.recentBankListAdapter = new app.payment.base.BankAdapter();
      };
    }
  }
  // Cash on delivery payment: the common three fields.
  private final class CodPaymentFragmentComponentFactory implements cod.CodPaymentComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.cod.CodPaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Order success screen: the common three fields.
  private final class CreateOrderSuccessFragmentComponentFactory implements app.order.createorder.CreateOrderSuccessSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.result.CreateOrderSuccessFragment> create(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderSuccessFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Order error screen: the same three fields as the success screen.
  private final class CreateOrderErrorFragmentComponentFactory implements app.order.createorder.CreateOrderErrorSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.result.CreateOrderErrorFragment> create(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderErrorFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Order pending screen: the same three fields as the other two result screens.
  private final class CreateOrderPendingFragmentComponentFactory implements app.order.createorder.CreateOrderPendingSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.order.result.CreateOrderPendingFragment> create(vn.synoren.android.brinonex.ui.main.order.result.CreateOrderPendingFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Card payment: the common fields plus a bank adapter.
  private final class CardPaymentFragmentComponentFactory implements app.payment.card.CardPaymentComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.card.CardPaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        fragment.paymentBankAdapter = new app.payment.base.BankAdapter();
      };
    }
  }
  // Online payment: the common three fields.
  private final class OnlinePaymentFragmentComponentFactory implements app.payment.onlinepayment.OnlinePaymentComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.onlinepayment.OnlinePaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // VnPay payment: the common fields plus two bank adapters.
  private final class VnPayPaymentFragmentComponentFactory implements app.payment.vnpay.VnPayPaymentComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.vnpay.VnPayPaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Banks and wallets get separate BankAdapter instances, so the two lists do not share
        // items.
        fragment.paymentBankListAdapter = new app.payment.base.BankAdapter();
        fragment.paymentWalletListAdapter = new app.payment.base.BankAdapter();
      };
    }
  }
  // Mobile banking payment: the common fields plus a bank adapter.
  private final class MobileBankingPaymentFragmentComponentFactory implements app.mobilebanking.payment.MobileBankingPaymentComponent.Factory {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.mobilebanking.MobileBankingPaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        fragment.paymentBankListAdapter = new app.payment.base.BankAdapter();
      };
    }
  }
  // VnPay hint dialog: tracker wrapper only, in a block lambda.
  private final class VnPayHintDialogFragmentComponentFactory implements AndroidInjector.Factory<app.payment.vnpay.VnPayHintDialogFragment> {
    @Override
    public AndroidInjector<app.payment.vnpay.VnPayHintDialogFragment> create(app.payment.vnpay.VnPayHintDialogFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
      };
    }
  }
  // Mobile banking hint: tracker wrapper only.
  private final class MobileBankingHintFragmentComponentFactory implements AndroidInjector.Factory<app.mobilebanking.payment.MobileBankingHintFragment> {
    @Override
    public AndroidInjector<app.mobilebanking.payment.MobileBankingHintFragment> create(app.mobilebanking.payment.MobileBankingHintFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
      };
    }
  }
  // TPay payment: the common three fields.
  private final class TPayPaymentFragmentComponentFactory implements app.payment.tpay.TPayPaymentSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment> create(vn.synoren.android.brinonex.ui.main.payment.tpay.TPayPaymentFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // TPay integration: the common three fields.
  private final class TPayIntegrationFragmentComponentFactory implements app.ui.payment.tpayintegration.TPayIntegrationSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment> create(vn.synoren.android.brinonex.ui.main.payment.tpayintegration.TPayIntegrationFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // TPay OTP screen: tracker and view model factory, with no permission helper.
  private final class TPayOtpFragmentComponentFactory implements app.ui.payment.extra.PaymentExtraSubcomponent.Builder {
    @Override
    public AndroidInjector<app.ui.payment.extra.TPayOtpFragment> create(app.ui.payment.extra.TPayOtpFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
      };
    }
  }
  // Product list: the common fields plus three adapters.
  private final class ProductListFragmentComponentFactory implements app.ui.productlist.ProductListSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment> create(vn.synoren.android.brinonex.ui.main.productlist.ProductListFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Recommendations, the product list and quick filters each get their own new adapter.
        fragment.productRecommendAdapter = new app.product.recommend.ProductRecommendAdapter();
        fragment.productListAdapter = new app.ui.productlist.ProductListAdapter();
        fragment.quickFilterAdapter = new app.filter.quick.QuickFilterAdapter();
      };
    }
  }
  // Product filter: tracker, view model factory and an adapter built from the fragment's view
  // model.
  private final class ProductFilterFragmentComponentFactory implements app.productfilter.GenericSubcomponent.Builder {
    @Override
    public AndroidInjector<app.productfilter.ProductFilterFragment> create(app.productfilter.ProductFilterFragment instance) {
      return fragment -> {
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Runs after trackingHelper and factory are assigned above, so createViewModel is called
        // on a fragment whose injected fields are already set.
        fragment.productFilterAdapter = new app.productfilter.ProductFilterAdapter(fragment.createViewModel());
      };
    }
  }
  // Sort selector dialog: tracker wrapper only.
  private final class SortSelectorDialogComponentFactory implements AndroidInjector.Factory<app.search.sort.SortSelectorDialog> {
    @Override
    public AndroidInjector<app.search.sort.SortSelectorDialog> create(app.search.sort.SortSelectorDialog instance) {
      return fragment -> fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
    }
  }
  // Compact product list: the common fields plus a product list adapter and a quick filter
  // adapter.
  private final class CompactProductListFragmentComponentFactory implements app.productlist.compact.CompactProductListSubcomponent.Builder {
    @Override
    public AndroidInjector<vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment> create(vn.synoren.android.brinonex.ui.main.productlist.compact.CompactProductListFragment instance) {
      return fragment -> {
        fragment.permissionUtils = (app.gson.PermissionUtils) permissionUtilsProvider.get();
        fragment.trackingHelper = (analytics.event.ScreenEventTracker) screenEventTrackerProvider.get();
        fragment.factory = (app.factory2.ViewModelFactory) viewModelFactoryProvider.get();
        // Same adapter classes as the full product list, in new instances for this fragment.
        fragment.productListAdapter = new app.ui.productlist.ProductListAdapter();
        fragment.quickFilterAdapter = new app.filter.quick.QuickFilterAdapter();
      };
    }
  }
  // @@fragment-factories
}
