/*
 * Assembles TPayIntegrationViewModel objects for Dagger from an AppDataSource provider and a
 * ScreenEventTracker provider, both captured by the constructor without being resolved. The data
 * source is passed first and the tracker second.
 */
package app.ui.payment.tpayintegration;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TPayIntegrationPresenterFactory implements Factory<TPayIntegrationViewModel> {
    /**
     * Resolved on every get(), so the view model receives whatever AppDataSource this provider
     * yields at that moment.
     */
    public final Provider<AppDataSource> dataRepositoryProvider;

    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public TPayIntegrationPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Returns a new TPayIntegrationViewModel on every call; the ScreenEventTracker comes from
     * appPreferencesProvider.
     */
    @Override
    public TPayIntegrationViewModel get() {
        return new TPayIntegrationViewModel(dataRepositoryProvider.get(),appPreferencesProvider.get());
    }
}
