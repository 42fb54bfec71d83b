/*
 * Builds the app's Room AppDatabase from an injected Context and database name, and reads both
 * providers at the moment get() runs rather than at construction.
 */
package app.di.provider;

import android.content.Context;

import androidx.room.Room;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vn.synoren.android.brinonex.data.local.db.AppDatabase;

public final class AppDatabaseProvider implements Factory<AppDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<String> nameProvider;

  public AppDatabaseProvider(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call to build() creates a new database object. fallbackToDestructiveMigration makes a
    // schema version change that has no matching migration drop and recreate the tables instead of
    // failing.
    return Preconditions.checkNotNull(
        Room.databaseBuilder(contextProvider.get(), AppDatabase.class, nameProvider.get())
            .fallbackToDestructiveMigration()
            .build(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
