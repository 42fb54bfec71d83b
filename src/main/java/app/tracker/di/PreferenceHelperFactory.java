/*
 * Passes the IdentityStorage from its provider through unchanged. The preference helper and the
 * identity storage are therefore the same object whenever that provider returns a shared instance.
 */
package app.tracker.di;

import app.tracker.prefs.IdentityStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The client's preference helper is the identity storage itself.
 */
public final class PreferenceHelperFactory implements Factory<IdentityStorage> {
    private final Provider<IdentityStorage> identityStorageProvider;

    public PreferenceHelperFactory(Provider<IdentityStorage> identityStorageProvider) {
        this.identityStorageProvider = identityStorageProvider;
    }

    @Override
    public IdentityStorage get() {
        return identityStorageProvider.get();
    }
}
