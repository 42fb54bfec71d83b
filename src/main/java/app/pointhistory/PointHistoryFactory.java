/*
 * Supplies Dagger with PointHistoryViewModel instances, keeping a data source provider and a
 * screen event tracker provider until get resolves them.
 */
package app.pointhistory;

import app.data.AppDataSource;
import analytics.event.ScreenEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointHistoryFactory implements Factory<PointHistoryViewModel> {

    public final Provider<AppDataSource> repository;
    public final Provider<ScreenEventTracker> cache;

    public PointHistoryFactory(Provider<AppDataSource> repository, Provider<ScreenEventTracker> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public PointHistoryViewModel get() {
        // Every call constructs a separate view model; the repository is fetched before the
        // tracker.
        return new PointHistoryViewModel(repository.get(), cache.get());
    }
}
