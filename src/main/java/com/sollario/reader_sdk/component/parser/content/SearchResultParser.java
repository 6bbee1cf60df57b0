/*
 * Maps one search hit JSON object onto a SearchResult by reading the "@pnum", "@eid", "@name" and
 * "#text" keys; SearchResultsParser calls it once for each hit.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class SearchResultParser extends BasicParser<SearchResult> {
    private static final String TAG = "SearchResultParser";

    @Override
    public SearchResult parse(Object data) {
        super.parse(data);

        try {

            // Created before any key is read, so a null root still returns an empty SearchResult
            // after the error is reported. Missing keys give 0 for the page and empty strings for
            // the rest.
            mResult = new SearchResult();
            mResult.setPageNum(mRootJson.optInt("@pnum"));
            mResult.setId(mRootJson.optString("@eid"));
            mResult.setDisplayName(mRootJson.optString("@name"));
            mResult.setText(mRootJson.optString("#text"));

        } catch (Throwable throwable) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(throwable);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }
}
