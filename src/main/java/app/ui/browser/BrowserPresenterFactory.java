/*
 * Builds BrowserPresenter objects for Dagger from an AppDataSource provider. The provider is
 * resolved on each get(), and each call returns a new presenter.
 */
package app.ui.browser;

import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserPresenterFactory implements Factory<BrowserPresenter> {
    public final Provider<AppDataSource> dataRepositoryProvider;

    public BrowserPresenterFactory(Provider<AppDataSource> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public BrowserPresenter get() {
        return new BrowserPresenter(dataRepositoryProvider.get());
    }
}
