/*
 * Base for tasks that carry a JSON payload, a record id and the set of subscriber ids to notify.
 */
package app.jsontask;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonRequestTask extends BaseAsyncTask {
    protected final HashSet subscriptions;
    protected final JSONObject payload;
    protected final long recordId;

    public JsonRequestTask(JsonSource source, HashSet subscriptions, JSONObject payload, long recordId) {
        super(source);
        // Copied, so later changes to the caller's set do not change which subscribers are
        // notified.
        this.subscriptions = new HashSet(subscriptions);
        this.payload = payload;
        this.recordId = recordId;
    }
}
