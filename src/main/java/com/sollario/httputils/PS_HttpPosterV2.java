/*
 * Posts either a JSON object or form fields to one URL with OkHttp on a background thread, then
 * reports back through three listener types. The constructor you pick sets jsonMode. In
 * doInBackground, jsonMode decides whether mJObject builds the body, or nameValuePairs plus the
 * contentType headers do. doInBackground checks connectivity and runs the call. HTTP errors and
 * the offline case go straight to failed. On success it feeds the optional response-code and
 * cookie listeners, and then onPostExecute hands the body text to finished. Call the two optional
 * setters before execute, because doInBackground reads those fields once the call returns.
 */
package com.sollario.httputils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.sollario.utilities.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class PS_HttpPosterV2 extends AsyncTask<Object, Integer, String> 
{
	/**
	 * Set to null at the end of onPostExecute, and every callback site checks it for null first.
	 */
	private HttpPosterListener listener;
	private String url;
	private List<Pair<String, String>> nameValuePairs;
	/**
	 * Extra request headers, used only in form mode: each pair's first is the header name and
	 * second is its value. The JSON constructor leaves this null.
	 */
	private List<Pair<String, String>> contentType;
	private JSONObject mJObject;
	/**
	 * True only from the JSONObject constructor, where it selects a JSON body over a form body.
	 */
	private boolean jsonMode;
	protected Context context;

	public PS_HttpPosterV2(Context context, String url, List<Pair<String, String>> nameValuePairs, HttpPosterListener listener)
	{
		this.context = context;
		this.url = url;
		this.listener = listener;
		this.nameValuePairs = nameValuePairs;
		jsonMode = false;
	}

	/**
	 * Same as the first constructor, plus header pairs that are added to the form request.
	 */
	public PS_HttpPosterV2(Context context, String url, List<Pair<String, String>> contentType, List<Pair<String, String>> nameValuePairs, HttpPosterListener listener)
	{
		this.context = context;
		this.url = url;
		this.contentType = contentType;
		this.listener = listener;
		this.nameValuePairs = nameValuePairs;
		jsonMode = false;
	}

	public PS_HttpPosterV2(Context context, String url, JSONObject jObject, HttpPosterListener listener)
	{
		this.context = context;
		this.url = url;
		this.listener = listener;
		this.mJObject = jObject;
		jsonMode = true;
	}

	@Override
	protected String doInBackground(Object... args)
	{
		// Stays empty when offline, or when an exception is thrown before the body is read.
		// onPostExecute skips finished for an empty string.
		String response = "";
			
		try
		{
			Request.Builder requestBuilder = new Request.Builder()
					.url(url);
			
			if(jsonMode)
			{
				requestBuilder.addHeader("Accept", "application/json");
                requestBuilder.addHeader("Content-type", "application/json");
				
				// The JSON text is sent as raw bytes with the JSON media type declared near the
				// bottom of the class.
				requestBuilder.post(RequestBody.create((mJObject.toString()).getBytes(), JSON));
			}
			else
			{
				FormBody.Builder formEncoding = new FormBody.Builder();
				// A null or empty list still posts an empty form body.
				if (nameValuePairs != null && nameValuePairs.size() > 0)
				{
					for(Pair<String, String> param : nameValuePairs)
					{
						formEncoding.add(param.first, param.second);
					}
				}
				if(contentType !=null && contentType.size() >0)
				{
					int pairsSize = contentType.size();
					for (int i =0; i<pairsSize;i++)
					{
						requestBuilder.addHeader(contentType.get(i).first, contentType.get(i).second);
					}
				}

				requestBuilder.post(formEncoding.build());
			}			
			// Added in both modes, so every request carries the same fixed browser user agent
			// string.
			requestBuilder.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.71 Safari/537.36");

            // When offline, no call is made: failed gets NO_NETWORK_NOCACHE and the empty response
            // means onPostExecute reports nothing further.
            if(NetworkUtils.isConnected(context))
            {
                OkHttpClient okHttpClient = new OkHttpClient();

                Request request = requestBuilder.build();

                Response okResponse = okHttpClient.newCall(request).execute();
                int responseCode = okResponse.code();

                // Any status of 400 or above goes to failed here, on the background thread. The
                // empty return keeps onPostExecute from calling cancelled as well.
                if(responseCode >= 400)
                {

                    DownloaderException e = new DownloaderException(null, null, responseCode);
                    // Only the listed codes map to specific errors; a 502 or 410, for example,
                    // falls to REQUEST_OTHERHTTPCODE. The raw code also goes to the exception
                    // constructor.
                    switch (responseCode)
                    {
                        case 400:
                            e.setError(DownloaderException.ERROR.REQUEST_BAD_REQUEST);
                            break;
                        case 401:
                            e.setError(DownloaderException.ERROR.REQUEST_UNAUTHORIZED);
                            break;
                        case 403:
                            e.setError(DownloaderException.ERROR.REQUEST_FORBIDDEN);
                            break;
                        case 404:
                            e.setError(DownloaderException.ERROR.REQUEST_404);
                            break;
                        case 408:
                            e.setError(DownloaderException.ERROR.REQUEST_TIMEOUT);
                            break;
                        case 500:
                            e.setError(DownloaderException.ERROR.REQUEST_INTERNALSERVERERROR);
                            break;
                        case 503:
                            e.setError(DownloaderException.ERROR.REQUEST_SERVICE_UNAVAILABLE);
                            break;
                        default:
                            e.setError(DownloaderException.ERROR.REQUEST_OTHERHTTPCODE);
                            break;
                    }
                    okResponse.close();
                    if(listener != null)
                    {
                        listener.failed(e);
                    }
                    return "";
                }
                else if(isCancelled())
                {
                    // Closing here releases a body that is never read on this path; returning null
                    // makes onPostExecute call cancelled.
                    okResponse.close();
                    return null;
                }
                else
                {
                    // The body string can be read only once. The code and cookie listeners then
                    // run on the background thread, before onPostExecute.
                    response = okResponse.body().string();
                    if(_codeListener != null)
                    {
                        _codeListener.responseCode(responseCode);
                    }
                    if(_completionListener != null)
                    {
                        // The cookies are parsed from the response headers and passed to
                        // saveFromResponse before being delivered to the listener.
                        List<Cookie> cookies = Cookie.parseAll(request.url(), okResponse.headers());
                        okHttpClient.cookieJar().saveFromResponse(request.url(), cookies);
                        _completionListener.finished(response, cookies);
                    }
                }
            }
            else
            {
                if(listener != null)
                {
                    listener.failed(new DownloaderException(DownloaderException.ERROR.NO_NETWORK_NOCACHE));
                }
            }
		}
		catch(Exception e)
		{
			// Exceptions are only printed and no listener hears of them; the task returns whatever
			// response held at that point.
			e.printStackTrace();
		}
		
		return response;
	}
    @Override
    protected void onCancelled()
    {
        // AsyncTask calls this instead of onPostExecute after a cancel, so cancelled is reported
        // here.
        super.onCancelled();
        if (listener != null)
        {
            listener.cancelled();
        }
    }
	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);

        // A null result or a cancelled task counts as cancellation. A non-null empty result, from
        // the error, offline or exception paths, gets no callback here.
        if (result != null && !isCancelled())
        {
            if (result.length() > 0 && listener != null)
            {
                listener.finished(result);
            }
        }
		else if(listener != null)
        {
            listener.cancelled();
        }
        // Dropping the reference ends any further delivery from this task.
        listener = null;
	}
	
	/** Defining Constants **/
	
	public final static MediaType JSON = MediaType.parse("application/json");

	/** Defining Listeners **/
	
	public interface HttpPosterListener
	{
		/**
		 * Receives the non-empty body of a response below 400 that was not cancelled.
		 */
		public void finished(String html);
		public void failed(DownloaderException exception);
		public void cancelled();
	}

    /** Cookie listener **/
    public interface HttpCompletionListener {
        /**
         * Called on the background thread with the body and the cookies parsed from the response
         * headers, before the main listener's finished.
         */
        public void finished(String html, List<Cookie> cookies);
    }
    private HttpCompletionListener _completionListener;
    public void setCompletionListener(HttpCompletionListener cookieStoreListener)
    {
        _completionListener = cookieStoreListener;
    }
	/** Defining response code listener **/
    public interface HttpResponseCodeListener {
        /**
         * Called on the background thread with the status code of a response below 400.
         */
        public void responseCode(int code);
    }
    private HttpResponseCodeListener _codeListener;
    public void setResponseCodeListener(HttpResponseCodeListener responseCodeListener)
    {
        _codeListener = responseCodeListener;
    }
}
