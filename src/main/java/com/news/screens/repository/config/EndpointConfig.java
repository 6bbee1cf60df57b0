package com.news.screens.repository.config;

import java.util.Map;

/**
 * Where the objects of one {@link EndpointType} are fetched: the base url, the path of an id under
 * it, and the adapter that maps a path back to its id.
 */
public class EndpointConfig {

    private final String baseUrl;
    private final String defaultPath;
    private final EndpointType endpointType;
    private final EndpointAdapter endpointAdapter;

    public EndpointConfig(String baseUrl, String defaultPath, EndpointType endpointType,
                          EndpointAdapter endpointAdapter) {
        this.baseUrl = baseUrl;
        this.defaultPath = defaultPath;
        this.endpointType = endpointType;
        this.endpointAdapter = endpointAdapter;
    }

    public EndpointType getEndpointConfig() {
        return endpointType;
    }

    /**
     * The url of an id under the default path; see {@link #endpointForId(String, Map, String)}.
     */
    public String endpointForId(String id, Map<String, String> params) {
        return endpointForId(id, params, null);
    }

    /**
     * The url of an id: base url, path (the default path when null) and id, where "{id}" in the
     * path stands for the id if it is not the last segment. Each param key (a path key such as
     * "{theater}", see ConfigProvider) is replaced by its value.
     */
    public String endpointForId(String id, Map<String, String> params, String path) {
        String usedPath = path != null ? path : defaultPath;
        String url = baseUrl + (usedPath == null ? id
                : usedPath.contains("{id}") ? usedPath.replace("{id}", id) : usedPath + id);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) url = url.replace(param.getKey(), param.getValue());
            }
        }
        return url;
    }
}
