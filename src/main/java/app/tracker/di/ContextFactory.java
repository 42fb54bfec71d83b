/*
 * Supplies the tracker's Context as whatever Application the injected provider returns, with no
 * wrapping or caching of its own.
 */
package app.tracker.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The application itself serves as the tracker's context.
 */
public final class ContextFactory implements Factory<Context> {
    private final Provider<Application> appProvider;

    public ContextFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return appProvider.get();
    }
}
