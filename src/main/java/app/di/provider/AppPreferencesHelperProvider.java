/*
 * Exposes a PreferencesStorage under the wider Storage type, so any code that asks for Storage
 * receives the object the injected provider makes.
 */
package app.di.provider;

import app.preferences.factory.PreferencesStorage;
import app.preferences.factory.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds Storage to whatever the injected provider supplies, without wrapping it.
 */
public final class AppPreferencesHelperProvider implements Factory<Storage> {
  public final Provider<PreferencesStorage> appPreferencesHelperProvider;

  public AppPreferencesHelperProvider(Provider<PreferencesStorage> appPreferencesHelperProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public Storage get() {
    // The returned object is the PreferencesStorage itself, now typed as Storage. A null from the
    // provider is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        appPreferencesHelperProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
