/*
 * Configures the article endpoint by passing a base URL, a default path and an adapter to
 * EndpointConfig under the ARTICLE endpoint type.
 */
package com.sylavel.newskit.data;

import com.news.screens.repository.config.EndpointAdapter;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;

import java.util.Map;

/**
 * Endpoints for loading articles.
 */
public class ArticleEndpointConfig extends EndpointConfig {

    public ArticleEndpointConfig(String baseUrl, String defaultArticlePath, EndpointAdapter endpointAdapter) {
        // The endpoint type is fixed to ARTICLE here, so callers supply only the URL, path and
        // adapter.
        super(baseUrl, defaultArticlePath, EndpointType.ARTICLE, endpointAdapter);
    }

    @Override
    public String endpointForId(String articleId, Map<String, String> params) {
        // Delegates unchanged to the parent implementation.
        return super.endpointForId(articleId, params);
    }
}
