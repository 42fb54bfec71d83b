/*
 * Supplies the constant name "blue_pref". The factory holds no state, so the single shared
 * INSTANCE can serve every request.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesNameProvider implements Factory<String> {
  public static final PreferencesNameProvider INSTANCE = new PreferencesNameProvider();

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        "blue_pref",
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
