/*
 * Stores a JSON payload into the source and tells the chosen subscribers about it. doInBackground
 * compares the new payload with the stored one. When they differ, it writes the new payload and
 * returns its string. dispatchResult then calls onSubmitSynced on each registered subscriber whose
 * id is in the task's set, before it notifies the listener.
 */
package app.jsontask;

import android.text.TextUtils;

import registry.AppRegistry;

import subscriber.SubscriberRecord;

import java.util.Collection;
import java.util.HashSet;

import util.ContentUtils;

import org.json.JSONObject;

public class SyncSubmitTask extends JsonRequestTask {
    public SyncSubmitTask(JsonSource jsonSource, HashSet subscriptions, JSONObject payload, long recordId) {
        super(jsonSource, subscriptions, payload, recordId);
    }

    private void notifySubscribers(String str) {
        AppRegistry registry = AppRegistry.getInstance();
        if (registry != null) {
            for (SubscriberRecord subscriberRecord : (Collection<SubscriberRecord>) registry.getSubscribers()) {
                if (this.subscriptions.contains(subscriberRecord.getId())) {
                    subscriberRecord.getSyncHandler().onSubmitSynced(str, this.recordId);
                }
            }
        }
    }

    @Override
    protected void dispatchResult(String str) {
        // A null result, which comes from an unchanged payload, skips the subscribers but still
        // reaches the listener, so a queue can move on.
        if (!TextUtils.isEmpty(str)) {
            notifySubscribers(str);
        }
        super.dispatchResult(str);
    }

    @Override
    protected String doInBackground(Object... objArr) {
        // Nothing to do when the stored payload already matches.
        if (ContentUtils.isSameJson(this.payload, this.source.getPayload())) {
            return null;
        }
        // Written on the worker thread before the string is returned.
        this.source.setPayload(this.payload);
        return this.payload.toString();
    }

    @Override
    protected void onPostExecute(Object obj) {
        dispatchResult((String) obj);
    }
}
