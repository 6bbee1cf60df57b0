package com.melviza.zhao.event;

import com.dorvinor.library.model.SearchResult;

import java.util.List;

/**
 * An EventBus event of the reader app's library and search: what happened, the query and its
 * results.
 */
public class SearchEvent {
    public enum SearchEventType {
        PERMISSION_REQUEST, SEARCH_LIBRARY, SEARCH_LIBRARY_RESULT, RRESH_DATA_NEW_STAND
    }

    public final SearchEventType type;
    public String query;
    public List<SearchResult> results;

    public SearchEvent(SearchEventType type) {
        this.type = type;
    }

    public SearchEvent(SearchEventType type, String query) {
        this.type = type;
        this.query = query;
    }

    public SearchEvent(SearchEventType type, List<SearchResult> results) {
        this.type = type;
        this.results = results;
    }
}
