/*
 * Wraps SharedPreferences in a new PreferencesStorage on every get() call. The SharedPreferences
 * instance is fetched from its provider then, not when the factory is built.
 */
package app.preferences.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<Object> {

  public final Provider<SharedPreferences> preferencesProvider;

  public PreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new PreferencesStorage(preferencesProvider.get());
  }
}
