/*
 * Runs one request on a background thread and blocks until the RESTClient callback signals or a
 * timeout passes. The constructor builds a RESTClient for each task, and subclasses implement
 * requestObj to start the request with the task's request type and a fresh lock object, which the
 * client's callback notifies. doInBackground then returns whatever result the client holds, which
 * is null if nothing arrived.
 */
package com.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.sellebex.CONFIG;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Base task that issues a request and waits for its result
 *
 */

public abstract class BaseTask extends AsyncTask<Object, Void, JSONObject> {

    /**
     * One client per task; its result field is what doInBackground returns.
     */
    protected RESTClient mSmhRestClientUsage;
    protected Context mContext;
    protected int mRequestType;

    public BaseTask(Context mContext, int requestType) {
        this.mContext = mContext;
        this.mRequestType = requestType;
        mSmhRestClientUsage = new RESTClient(mContext);
    }

    @Override
    protected JSONObject doInBackground(Object... params) {
        final Object lockObj = new Object();
        // Only params[0] is passed on, so execute needs at least one argument.
        requestObj(params[0], mRequestType, lockObj);
        synchronized (lockObj) {
            try {
                // Waits, unless the result is already in, at most CONFIG.TIME_OUT_RETRIEVE_TASK
                // milliseconds; an absent notify still returns after the timeout.
                if (mSmhRestClientUsage.getResultJson() == null)
                    lockObj.wait(CONFIG.TIME_OUT_RETRIEVE_TASK);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e("JSONObject", String.valueOf(e.getMessage()));
            }
        }
        // Read after the wait ends, so a timeout or an interrupt yields whatever the client holds
        // at that moment, possibly null.
        return (mSmhRestClientUsage.getResultJson());

    }

    /**
     * Reads a named asset whole and parses it as UTF-8 JSON; any read or parse error is printed
     * and gives null.
     */
    private JSONObject readJSONFromAsset(String name) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(name);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

            return new JSONObject(json);


        } catch (IOException | JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    protected abstract void requestObj(Object params, int requestType, Object lockObj);

}
