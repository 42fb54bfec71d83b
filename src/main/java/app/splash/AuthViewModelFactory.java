/*
 * Creates a SplashViewModel for injection from four providers: an app data source, a
 * ScreenEventTracker, a CartHelper and an AuthManager. get() pulls each value at call time and
 * passes them, in that order, to a new view model. Match the providers by their type parameters
 * rather than by field names.
 */
package app.splash;

import app.cart2.CartHelper;
import app.data.AppDataSource;

import analytics.event.ScreenEventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.synoren.android.auth.core.AuthManager;

public final class AuthViewModelFactory implements Factory<SplashViewModel> {
    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> bankRepository;
    public final Provider<CartHelper> cache;
    public final Provider<AuthManager> authManager;

    public AuthViewModelFactory(Provider<AppDataSource> repository,
            Provider<ScreenEventTracker> bankRepository,
            Provider<CartHelper> cache,
            Provider<AuthManager> authManager) {
        this.repository = repository;
        this.bankRepository = bankRepository;
        this.cache = cache;
        this.authManager = authManager;
    }

    @Override
    public SplashViewModel get() {
        return new SplashViewModel(repository.get(),
                bankRepository.get(),
                cache.get(),
                authManager.get());
    }
}
