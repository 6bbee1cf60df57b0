package com.sollario.reader_sdk.component.provider;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Keeps the searches made in an edition, offered again as suggestions by the navigation bar's search view.
 */
public class EditionSearchProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = "com.sollario.reader_sdk.EditionSearchProvider";
    public static final int MODE = DATABASE_MODE_QUERIES;

    public EditionSearchProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
