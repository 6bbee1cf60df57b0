package com.sylavel.newskit.data;

import com.news.screens.repository.config.EndpointAdapter;

/**
 * Takes an object id from the last path segment of an endpoint, such as "a/b/123.json" to "123".
 */
public class DefaultEndpointAdapter implements EndpointAdapter {

    @Override
    public String findId(String path) {
        return findCacheKey(path);
    }

    /**
     * Helper method to find cache key for the object from the endpoint.
     *
     * @param endpoint Endpoint
     * @return cache key for the endpoint. This is simply the unique id of the object.
     */
    private String findCacheKey(String endpoint) {

        // A trailing ".json" is stripped, so "x/abc.json" and "x/abc" give the same key "abc".
        if (endpoint.endsWith(".json")) {
            // finds the string after / and before .json
            return endpoint.substring(endpoint.lastIndexOf('/') + 1, endpoint.lastIndexOf(".json"));
        } else {
            // With no '/', lastIndexOf gives -1 and the whole string is returned.
            return endpoint.substring(endpoint.lastIndexOf('/') + 1, endpoint.length());
        }
    }
}
