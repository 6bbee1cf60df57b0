package com.sollario.reader_sdk.component.downloads2.request;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.reader_sdk.component.content.ContentOptions;

import java.util.Map;

/**
 * A large download (an edition's zip) with progress: handed to the system download manager through the downloads
 * manager's queue rather than to Volley, so it carries the url, headers, options and listeners, and Volley never
 * parses an answer for it.
 */
public class ProgressRequest extends GenericRequest<Void, Listeners.ManagedDownloadListener> {

    public ProgressRequest(int method, String url, Map<String, String> headers, ContentOptions contentOptions,
                           Listeners.ManagedDownloadListener downloaderListener, Response.ErrorListener errorListener) {
        super(method, url, headers, contentOptions, downloaderListener, errorListener);
    }

    @Override
    protected Response<Void> parseNetworkResponse(NetworkResponse response) {
        return Response.error(new ParseError(response));
    }

    @Override
    protected void deliverResponse(Void response) {
    }
}
