/*
 * Builds SearchResults from a response whose hits sit at search.results.result, and hands each hit
 * to SearchResultParser through the parser manager. If any level of that path is missing, the
 * results list is not assigned here. Errors are reported through ReaderManager.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.reader_sdk.component.object.content.SearchResults;
import com.sollario.reader_sdk.component.parser.BasicParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultsParser extends BasicParser<SearchResults> {
    private static final String TAG = "SearchResultsParser";

    @Override
    public SearchResults parse(Object data) {
        super.parse(data);

        try {
            mResult = new SearchResults();

            JSONObject searchRoot = mRootJson.optJSONObject("search");
            if (searchRoot != null) {
                JSONObject resultsRoot = searchRoot.optJSONObject("results");
                if (resultsRoot != null) {
                    // Only an array is accepted here; a single object under "result" yields no
                    // hits.
                    JSONArray resultsArray = resultsRoot.optJSONArray("result");
                    if (resultsArray != null) {
                        int length = resultsArray.length();
                        mResult.results = new ArrayList<>(length);
                        for (int i = 0; i < length; i++) {
                            JSONObject item = resultsArray.optJSONObject(i);
                            // Entries that are not objects reach the sub-parser as null.
                            Object temp = mParserManager.parse(new SearchResultParser(), item, null);
                            // Only SearchResult values are kept, so a failed sub-parse drops that
                            // hit and the list can be shorter than length.
                            if (temp instanceof SearchResult) mResult.results.add((SearchResult) temp);
                        }
                    }
                }
            }

        } catch (Throwable throwable) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(throwable);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }
}
