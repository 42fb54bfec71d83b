/*
 * Supplies Dagger with ProductDetailViewModel instances built from the Application, data source,
 * screen event tracker and cart helper providers. An AuthManager provider is also held and called
 * in get.
 */
package app.productdetail;

import android.app.Application;

import app.cart2.CartHelper;
import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.auth.core.AuthManager;

public final class ProductDetailFactory implements Factory<ProductDetailViewModel> {

    /**
     * Resolved first in get, since the Application is the view model's first constructor argument.
     */
    public final Provider<Application> application;
    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> cache;
    public final Provider<CartHelper> presenter;
    public final Provider<AuthManager> authManager;

    public ProductDetailFactory(Provider<Application> application, Provider<AppDataSource> repository, Provider<ScreenEventTracker> cache, Provider<CartHelper> presenter, Provider<AuthManager> authManager) {
        this.application = application;
        this.repository = repository;
        this.cache = cache;
        this.presenter = presenter;
        this.authManager = authManager;
    }

    @Override
    public ProductDetailViewModel get() {
        // A new view model is built on each call, with the providers resolved in argument order,
        // application through presenter.
        ProductDetailViewModel productViewModel = new ProductDetailViewModel(application.get(), repository.get(), cache.get(), presenter.get());
        authManager.get();
        return productViewModel;
    }
}
