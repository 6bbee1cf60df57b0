/*
 * Runs one HTTP request off the main thread as an AsyncTask and hands the outcome to a listener on
 * the main thread. doInBackground builds an OkHttp client around a cookie jar, asks the subclass
 * for a request builder through getUriRequest, adds mCustomHeaders, and runs the call. It then
 * copies the body text, headers and status into a SimpleResponse. Any exception along the way
 * yields null, which onPostExecute reports as cancelled rather than finished. Set the public
 * fields before calling execute, because the background step reads them.
 */
package com.sollario.httputils.simple;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import com.sollario.utilities.Consts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressLint("StaticFieldLeak")
public abstract class SimpleHttp extends AsyncTask<Void, Integer, SimpleResponse>
{
    /**
     * Media types shared with subclasses; SimplePoster attaches them to JSON and XML bodies.
     */
    static final MediaType JSON = MediaType.parse("application/json");
    public HashMap<String, String> mCustomHeaders;
    public HttpResponseListener mListener;
    protected OkHttpClient mHttpClient;
    public String mUrl;
    public String mCustomContentType;
    static final MediaType XML = MediaType.parse("text/xml");
    public CookieJar mCookieJar;

    /**
     * Must return a builder with the URL and any body already set. A null return makes the later
     * addHeader or build call throw, which ends in the null, cancelled path.
     */
    protected abstract Request.Builder getUriRequest();

    @Override
    protected SimpleResponse doInBackground(Void... voids) {
        try {

            initHttpClient();

            //Base request
            Request.Builder requestBuilder = getUriRequest();

            //Add custom headers if specified
            if(mCustomHeaders != null && mCustomHeaders.size() > 0) {
                for (Map.Entry<String, String> entry : mCustomHeaders.entrySet()) {
                    // addHeader appends rather than replaces, so a key that getUriRequest already
                    // set, such as Accept in SimplePoster, is sent twice.
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            Response responses = getResponse(requestBuilder.build());

            SimpleResponse response = new SimpleResponse();

            if(responses.body() != null) {
                // string() reads the whole body into memory and can be called only once per
                // response; mContent stays null when there is no body.
                response.mContent = responses.body().string();
            }
            response.mHeaders = responses.headers();
            response.mStatusCode = responses.code();

            return response;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected CookieJar getCookieJar() {
        return mCookieJar;
    }

    protected Response getResponse(Request requestMessage) throws IOException {
        // execute() blocks until the response arrives, which is acceptable only because
        // doInBackground calls it.
        return mHttpClient.newCall(requestMessage).execute();
    }

    protected void initHttpClient() {
        try {
            if(mCookieJar == null) {
                if (Consts.isDebug) {
                    Log.w(getClass().getSimpleName(), "No cookieJar specified, creating default");
                }
                // The default jar keys cookies by the exact HttpUrl, so cookies saved for one URL
                // come back only for a request to that same URL, and each response replaces the
                // earlier list.
                mCookieJar = new CookieJar() {
                    protected final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        return cookies != null ? cookies : new ArrayList<>();
                    }
                };
            }

            // A new client is built on every run, so cookies carry over to another task only if
            // that task is given the same jar through setCookieJar.
            mHttpClient = new OkHttpClient().newBuilder()
                    .cookieJar(mCookieJar)
                    .build();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(SimpleResponse response) {
        super.onPostExecute(response);

        try {
            if(response != null) {
                if(mListener != null) {
                    mListener.finished(response);
                }
            }
            else {
                if(mListener != null) {
                    mListener.cancelled();
                }
            }
            mListener = null;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCookieJar(CookieJar _cookieJar) {
        mCookieJar = _cookieJar;
    }

    public interface HttpResponseListener {
        void finished(SimpleResponse _message);
        void cancelled();
    }
}
