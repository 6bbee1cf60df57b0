/*
 * Base for background tasks that work on a shared JSON source and report completion to one
 * listener. Subclasses produce a String in doInBackground. onPostExecute then hands it, on the
 * main thread, to dispatchResult, which subclasses extend and which ends by calling the listener.
 * executeOn runs the task on a caller-supplied executor, such as the one in TaskQueue.
 */
package app.jsontask;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class BaseAsyncTask extends AsyncTask {
    protected final JsonSource source;
    private TaskListener listener;

    public interface JsonSource {
        JSONObject getPayload();

        void setPayload(JSONObject payload);
    }

    public interface TaskListener {
        void onTaskFinished(BaseAsyncTask task);
    }

    public BaseAsyncTask(JsonSource jsonSource) {
        this.source = jsonSource;
    }

    /**
     * The string is not passed on; the listener receives only the task. Overrides must call this
     * method, or a TaskQueue waiting on this task never starts the next one.
     */
    protected void dispatchResult(String str) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onTaskFinished(this);
        }
    }

    public void executeOn(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor);
    }

    public void setListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    @Override
    protected void onPostExecute(Object obj) {
        // The result must be a String or null; any other type fails the cast.
        dispatchResult((String) obj);
    }
}
