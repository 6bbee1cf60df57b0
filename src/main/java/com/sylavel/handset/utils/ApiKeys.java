package com.sylavel.handset.utils;

/**
 * Keys of the outside services the app searches; the search key is a placeholder like the other
 * keys of the app.
 */
public final class ApiKeys {

    public static final ApiKeys INSTANCE = new ApiKeys();

    private ApiKeys() {
    }

    public final String getAlgoliaApiKey() {
        return "YOUR_ALGOLIA_API_KEY";
    }
}
