/*
 * Posts JSON or form data to the URL that CONFIG.URL_MAP gives for a request type, and stores the
 * parsed reply in resultJson for getResultJson. Callers pass a lock object and wait on it, and the
 * callbacks notify all waiters on that lock when they are done. The form path also caches the raw
 * reply under FeedNews through SharedPreferenceHelper. On failure it reloads the cached reply
 * instead.
 */
package com.helper;

import android.content.Context;
import android.util.Log;

import com.sellebex.CONFIG;
import com.tallalin.OkHttp;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class interface with back-end server
 *
 */

public class RESTClient {
    private final String contentType = "application/x-www-form-urlencoded";
    /**
     * Stays null until a reply parses; it is written on the callback thread and read by the
     * waiting task.
     */
    private JSONObject resultJson = null;
    private Context context;

    public RESTClient(Context context) {
        this.context = context;
    }

    public JSONObject getResultJson() {
        return resultJson;
    }

    public synchronized void requestJSONObj(JSONObject jsonObj, int requestType, final Object lockObj) {
        // requestType indexes CONFIG.URL_MAP directly, so it must be within that array's bounds.
        REST.postOkHttp(CONFIG.URL_MAP[requestType], jsonObj, new OkHttp() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("RESTClient", "JSON request failed", e);
                synchronized (lockObj) {
                    lockObj.notifyAll();
                }
            }

            @Override
            public void onResponse(Response response) throws Exception {
                // If the body is not JSON, the constructor throws before notifying, so the waiter
                // runs out its timeout with null.
                resultJson = new JSONObject(response.body().string());

                synchronized (lockObj) {
                    lockObj.notifyAll();
                }
            }
        });
    }


    public synchronized void requestFormObj(List<RequestBody> formData, int requestType, final Object lockObj) {
        // Only the first RequestBody in formData is sent; an empty list throws before any request.
        REST.postOkForm(CONFIG.URL_MAP[requestType], formData.get(0), new OkHttp() {
            @Override
            public void onFailure(Request request, IOException e) {
                // fall back to the last cached feed
                resultJson = parseJSONString();
                // Notifies only when the cached text parsed; otherwise the waiter wakes at its own
                // timeout and gets null.
                if (resultJson != null) {
                    synchronized (lockObj) {
                        lockObj.notifyAll();
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws Exception {

                String result = response.body().string();
                // Caches the raw body under "FeedNews" only after it parses, so an unparsable body
                // leaves the cached feed in place.
                resultJson = new JSONObject(result);
                SharedPreferenceHelper.getInstance(context).savaLoadedCache("FeedNews", result);
                synchronized (lockObj) {
                    lockObj.notifyAll();
                }
            }
        });
    }

    private JSONObject parseJSONString() {
        JSONObject obj = null;

        // Reads the text saved by the last successful form reply; if it doesn't parse, the
        // exception is printed and null is returned.
        String string = SharedPreferenceHelper.getInstance(context).getLoadedCache("FeedNews");
        Log.v("json", string);
        try {
            obj = new JSONObject(string);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        return obj;
    }
}
