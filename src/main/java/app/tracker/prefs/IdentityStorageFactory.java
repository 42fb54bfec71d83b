/*
 * Wraps the SharedPreferences that its provider returns in a new SharedPrefsIdentityStorage. Each
 * get yields a distinct storage object, even when the underlying preferences are shared.
 */
package app.tracker.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityStorageFactory implements Factory<IdentityStorage> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IdentityStorageFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public IdentityStorage get() {
        return new SharedPrefsIdentityStorage(sharedPreferencesProvider.get());
    }
}
