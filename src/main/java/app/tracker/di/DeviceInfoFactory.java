/*
 * Creates a new DeviceInfo on each get, built from the Context that the injected provider returns
 * at that call.
 */
package app.tracker.di;

import android.content.Context;
import app.tracker.DeviceInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
    private final Provider<Context> contextProvider;

    public DeviceInfoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceInfo get() {
        return new DeviceInfo(contextProvider.get());
    }
}
