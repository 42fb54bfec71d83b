/*
 * Opens a SharedPreferences file through the injected Context, using the file name that the
 * injected String provider returns.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<String> nameProvider;

  public SharedPreferencesProvider(
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public SharedPreferences get() {
    // MODE_PRIVATE limits the file to this app. Within one process, Android returns the same
    // SharedPreferences object for the same name, so repeated get() calls share one in-memory
    // state.
    return Preconditions.checkNotNull(
        contextProvider.get().getSharedPreferences(nameProvider.get(), Context.MODE_PRIVATE),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
