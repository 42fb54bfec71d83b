package app.tracker.di;

import android.content.Context;
import androidx.room.Room;
import dagger.internal.Factory;
import javax.inject.Provider;
import vn.synoren.android.tracker.data.local.db.EventDatabase;

/**
 * Not wrapped in DoubleCheck by Tracker.init, so every get builds a new database object.
 */
public final class DatabaseFactory implements Factory<EventDatabase> {
    private final Provider<Context> contextProvider;

    public DatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EventDatabase get() {
        return Room.databaseBuilder(contextProvider.get(), EventDatabase.class, "event_database").build();
    }
}
