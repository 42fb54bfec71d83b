/*
 * Creates a new QrAccountViewModel on each get() from two stored providers. No value is fetched in
 * the constructor; get() reads the data source and then the ScreenEventTracker, in the view
 * model's parameter order.
 */
package app.injection.qraccount;

import analytics.event.ScreenEventTracker;
import app.data.AppDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QrAccountPresenterProvider implements Factory<QrAccountViewModel> {
    public final Provider<AppDataSource> repositoryProvider;
    public final Provider<ScreenEventTracker> navigatorProvider;


    public QrAccountPresenterProvider(Provider<AppDataSource> _repositoryProvider, Provider<ScreenEventTracker> _navigatorProvider) {
        repositoryProvider = _repositoryProvider;
        navigatorProvider = _navigatorProvider;
    }

    @Override
    public QrAccountViewModel get() {
        return new QrAccountViewModel(repositoryProvider.get(), navigatorProvider.get());
    }


}
