/*
 * Creates TPayPaymentViewModel instances for Dagger from three providers: an Android Context, an
 * AppDataSource and a ScreenEventTracker. The constructor only stores the providers, and each
 * get() resolves all three in order and returns a new view model.
 */
package app.payment.tpay;

import android.content.Context;
import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TPayPaymentPresenterFactory implements Factory<TPayPaymentViewModel> {
    public final Provider<Context> contextProvider;

    public final Provider<AppDataSource> dataRepositoryProvider;

    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public TPayPaymentPresenterFactory(Provider<Context> contextProvider, Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public TPayPaymentViewModel get() {
        // The order of arguments here is Context, data source, tracker, each taken from its own
        // provider at call time.
        return new TPayPaymentViewModel(contextProvider.get(),dataRepositoryProvider.get(),appPreferencesProvider.get());
    }
}
