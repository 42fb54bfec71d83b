package app.preferences.factory;

import android.content.SharedPreferences;

/**
 * Each get() wraps the provider's current SharedPreferences in a new PreferencesStorage.
 */
public final class PreferencesFactory implements a0.b.c {

  public final c0.a.a<SharedPreferences> preferencesProvider;

  public PreferencesFactory(c0.a.a<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new PreferencesStorage(preferencesProvider.get());
  }
}
