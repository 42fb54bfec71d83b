/*
 * Supplies an EventStore by fetching an EventDatabase from its provider and returning that
 * database's eventDao. Whether calls share one database depends on how the database provider is
 * wrapped.
 */
package app.tracker.di;

import app.events.storage.EventStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.tracker.data.local.db.EventDatabase;

public final class EventDaoFactory implements Factory<EventStore> {
    private final Provider<EventDatabase> databaseProvider;

    public EventDaoFactory(Provider<EventDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public EventStore get() {
        return databaseProvider.get().eventDao();
    }
}
