/*
 * Creates LoginRejectPresenter objects for Dagger from an AppDataSource provider and a
 * ScreenEventTracker provider. The constructor only stores both providers, and each get() resolves
 * them and returns a new presenter.
 */
package app.ui.login;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFlowPresenterFactory implements Factory<LoginRejectPresenter> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    /**
     * Holds the ScreenEventTracker source; its value is passed second, after the data source.
     */
    public final Provider<ScreenEventTracker> appPreferencesProvider;

    public LoginFlowPresenterFactory(Provider<AppDataSource> dataRepositoryProvider, Provider<ScreenEventTracker> appPreferencesProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public LoginRejectPresenter get() {
        return new LoginRejectPresenter(dataRepositoryProvider.get(),appPreferencesProvider.get());
    }
}
