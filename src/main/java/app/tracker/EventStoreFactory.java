/*
 * Dagger factory that builds a TrackerClient from four providers and then sets its
 * preferenceHelper from a fifth.
 */
package app.tracker;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.events.storage.EventStore;
import app.network.api.UserLogsApi;
import app.tracker.prefs.IdentityStorage;

public final class EventStoreFactory implements Factory<TrackerClient> {
    public final Provider<DeviceInfo> sessionProvider;
    public final Provider<EventStore> eventDaoProvider;
    public final Provider<UserLogsApi> clockProvider;
    public final Provider<IdentityStorage> payloadProvider;
    public final Provider<String> keyProvider;

    /**
     * Parameter order differs from the field declaration order; each argument is stored in the
     * field of the same name.
     */
    public EventStoreFactory(Provider<UserLogsApi> clockProvider, Provider<EventStore> eventDaoProvider, Provider<String> keyProvider, Provider<DeviceInfo> sessionProvider, Provider<IdentityStorage> payloadProvider) {
        this.clockProvider = clockProvider;
        this.eventDaoProvider = eventDaoProvider;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
        this.payloadProvider = payloadProvider;
    }

    @Override
    public TrackerClient get() {
        // Each get() calls every provider once and returns a new TrackerClient, passing arguments
        // in the order clockProvider, eventDaoProvider, keyProvider, sessionProvider.
        TrackerClient tracker = new TrackerClient(clockProvider.get(), eventDaoProvider.get(), keyProvider.get(), sessionProvider.get());
        // The IdentityStorage is set only after construction, so TrackerClient's constructor runs
        // before this factory assigns preferenceHelper.
        tracker.preferenceHelper = payloadProvider.get();

        return tracker;
    }   
}
