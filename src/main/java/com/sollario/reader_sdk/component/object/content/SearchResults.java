package com.sollario.reader_sdk.component.object.content;

import java.util.ArrayList;

/**
 * The hits of a search in an edition, as SearchResultsParser reads them.
 */
public class SearchResults {

    public ArrayList<SearchResult> results;

}
