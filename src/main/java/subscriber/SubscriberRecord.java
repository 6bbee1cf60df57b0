package subscriber;

/**
 * A sync subscriber as the registry (registry.AppRegistry) keeps it: its id, which the sync tasks
 * match against their subscriptions, and the handler they call with the synced payload.
 */
public class SubscriberRecord {
    private final String id;
    private final SyncHandler syncHandler;

    public SubscriberRecord(String id, SyncHandler syncHandler) {
        this.id = id;
        this.syncHandler = syncHandler;
    }

    public String getId() {
        return id;
    }

    public SyncHandler getSyncHandler() {
        return syncHandler;
    }

    /** Hears a payload once it is synced: an event as sent, or a submitted payload that changed. */
    public interface SyncHandler {
        void onEventSynced(String payload, long recordId);

        void onSubmitSynced(String payload, long recordId);
    }
}
