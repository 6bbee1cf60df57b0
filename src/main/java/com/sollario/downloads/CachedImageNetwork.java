/*
 * Volley network that, while the public isOnline flag is false, answers image requests from the
 * cache entry already attached to them instead of the network. performRequest returns a 304
 * response carrying the cached bytes in that case and otherwise delegates to BasicNetwork.
 */
package com.sollario.downloads;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.sollario.utilities.Consts;

import java.util.Collections;
import java.util.Map;

public class CachedImageNetwork extends BasicNetwork {
    /**
     * Java defaults this to false, so cached images are served until a caller sets it true.
     */
    public boolean isOnline;

    /**
     * Creates a new network.
     *
     * @param httpStack HTTPStack to be used
     */
    public CachedImageNetwork(HttpStack httpStack) {
        super(httpStack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        try{
            Map<String, String> responseHeaders = Collections.emptyMap();
            if(!isOnline && request instanceof com.android.volley.toolbox.ImageRequest) {
                if(Consts.isDebug)
                    Log.e("Cached response", "No Network Connectivity for Url=" + request.getUrl());

                if (request.getCacheEntry() != null) {
                    // 304 Not Modified: serve the cached data while offline
                    return new NetworkResponse(304, request.getCacheEntry().data,  responseHeaders, true);
                }
            }
        }
        catch (Exception e){
            // Exceptions are only printed, and the request still proceeds to the network below.
            e.printStackTrace();
        }

        // Reached when online, for non-image requests, or when an image has no cache entry.
        return super.performRequest(request);
    }
}
