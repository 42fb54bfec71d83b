/*
 * Supplies the LocalDataSource for injection by wrapping the AppDatabase from its provider in a
 * new RoomLocalDataSource each time get() is called.
 */
package app.data.db.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.synoren.android.brinonex.data.local.db.AppDatabase;

public final class AppDatabaseDaoFactory implements Factory<LocalDataSource> {
    public final Provider<AppDatabase> database;

    public AppDatabaseDaoFactory(Provider<AppDatabase> database) {
        this.database = database;
    }

    @Override
    public LocalDataSource get() {
        return new RoomLocalDataSource(database.get());
    }
}
