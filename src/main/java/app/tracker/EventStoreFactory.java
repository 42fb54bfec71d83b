package app.tracker;

import a0.b.c;

import app.events.storage.EventStore;
import app.network.api.UserLogsApi;
import app.tracker.prefs.IdentityStorage;

public final class EventStoreFactory implements c {
    public final c0.a.a<DeviceInfo> sessionProvider;
    public final c0.a.a<EventStore> eventDaoProvider;
    public final c0.a.a<UserLogsApi> clockProvider;
    public final c0.a.a<IdentityStorage> payloadProvider;
    public final c0.a.a<String> keyProvider;

    /**
     * Parameter order differs from both the field order and TrackerClient's constructor order, so
     * providers must be matched by type, not by position.
     */
    public EventStoreFactory(c0.a.a<UserLogsApi> clockProvider, c0.a.a<EventStore> eventDaoProvider, c0.a.a<String> keyProvider, c0.a.a<DeviceInfo> sessionProvider, c0.a.a<IdentityStorage> payloadProvider) {
        this.clockProvider = clockProvider;
        this.eventDaoProvider = eventDaoProvider;
        this.keyProvider = keyProvider;
        this.sessionProvider = sessionProvider;
        this.payloadProvider = payloadProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per get call, so every call builds a fresh client from
        // fresh values.
        TrackerClient tracker = new TrackerClient(clockProvider.get(), eventDaoProvider.get(), keyProvider.get(), sessionProvider.get());
        // The IdentityStorage is set only after construction, so TrackerClient's constructor runs
        // before this factory assigns session.
        tracker.session = payloadProvider.get();

        return tracker;
    }   
}
