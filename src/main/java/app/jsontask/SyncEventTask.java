/*
 * Passes a JSON payload, as a string, to the subscribers named in the task. doInBackground only
 * serializes the payload. Back on the main thread, dispatchResult first calls onEventSynced on
 * each registered subscriber whose id is in the set, and then notifies the task listener.
 */
package app.jsontask;

import registry.AppRegistry;

import subscriber.SubscriberRecord;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public class SyncEventTask extends JsonRequestTask {
    public SyncEventTask(JsonSource jsonSource, HashSet subscriptions, JSONObject payload, long recordId) {
        super(jsonSource, subscriptions, payload, recordId);
    }

    private void notifySubscribers(String str) {
        AppRegistry registry = AppRegistry.getInstance();
        // With no registry instance, no subscriber is told, but the listener still runs.
        if (registry != null) {
            for (SubscriberRecord subscriberRecord : (Collection<SubscriberRecord>) registry.getSubscribers()) {
                if (this.subscriptions.contains(subscriberRecord.getId())) {
                    subscriberRecord.getSyncHandler().onEventSynced(str, this.recordId);
                }
            }
        }
    }

    @Override
    protected void dispatchResult(String str) {
        notifySubscribers(str);
        super.dispatchResult(str);
    }

    @Override
    protected String doInBackground(Object... objArr) {
        // The source is neither read nor changed by this task.
        return this.payload.toString();
    }

    @Override
    protected void onPostExecute(Object obj) {
        dispatchResult((String) obj);
    }
}
