package registry;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import subscriber.SubscriberRecord;

/**
 * The process's registry of sync subscribers: the JSON sync tasks (app.jsontask.SyncEventTask,
 * SyncSubmitTask) tell each subscriber whose id they carry about the synced payload.
 */
public class AppRegistry {
    private static final AppRegistry instance = new AppRegistry();

    private final Collection<SubscriberRecord> subscribers = new CopyOnWriteArrayList<>();

    public static AppRegistry getInstance() {
        return instance;
    }

    public Collection<SubscriberRecord> getSubscribers() {
        return subscribers;
    }
}
