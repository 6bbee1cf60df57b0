/*
 * Builds a ReaderPublication from a JSON response, and seeds its id from the "pub_guid" extra that
 * readExtras stores in mPublicationGuid. When the parsed root is a non-empty array, the same data
 * goes back to the parser manager through a ListParser of ReaderEditionParser to produce the
 * editions; otherwise the editions are an empty list. When the root is an object, header fields
 * are read with layered key fallbacks. Any failure is reported through ReaderManager, and the
 * partly filled publication is still returned.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.os.Bundle;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReaderPublicationParser extends BasicParser<ReaderPublication> {
    private static final String TAG = "ReaderPublicationParser";

    /**
     * Publication id from the "pub_guid" extra; it stays null when no extras were given. It is the
     * fallback id and is passed to every edition parser.
     */
    private String mPublicationGuid;

    public ReaderPublicationParser(Bundle extras) {
        super(extras);
    }

    /**
     * Parses Reader JSON and returns object representation
     *
     * @param data  JSON data to parse
     * @param order Order in list
     * @return Returns result
     */
    @Override
    public ReaderPublication parse(Object data, int order) {
        super.parse(data, order);

        // Created before the try, so parse never returns null, even when parsing fails partway
        // through.
        mResult = new ReaderPublication();
        mResult.setId(mPublicationGuid);

        try {
            if (mRootArray != null && mRootArray.length() > 0) {
                // The whole input data is parsed again as a list, not mRootArray, so each element
                // goes through ReaderEditionParser with this publication's guid.
                Object temp = mParserManager.parse(new ListParser<>(
                        new ReaderEditionParser("",
                                mPublicationGuid)), data, null);
                if (temp instanceof List<?>) {
                    mResult.setEditions((List) temp);
                } else {
                    mResult.setEditions(new ArrayList<>());
                }
            } else {
                mResult.setEditions(new ArrayList<>());
            }

            if (mRootJson != null) {
                // The default is lowercased before the lookup runs, so mPublicationGuid must be
                // non-null here; otherwise the catch below reports the error and the remaining
                // fields stay unset.
                mResult.setId(mRootJson.optString("publicationGuid", mPublicationGuid.toLowerCase()));
                // The name tries publicationName, then publication, then name, and ends with an
                // empty string.
                mResult.setName(mRootJson.optString("publicationName", mRootJson.optString("publication", mRootJson.optString("name"))));
                // Must follow setName, because a missing zoneDisplayName reuses the name chosen
                // just above.
                mResult.setDisplayName(mRootJson.optString("zoneDisplayName", mResult.getName()));
                mResult.setPublishDate(mRootJson.optString("publishDate", mRootJson.optString("date")));
                mResult.setProcessedDate(mRootJson.optString("processedDate"));

                //Parse last modified date
                String lastModifiedDateStr = mRootJson.optString("lastModified");
                if (!TextUtils.isEmpty(lastModifiedDateStr)) {
                    // Uses the default-locale short date and time format. Text in any other format
                    // throws ParseException, which skips isLive, hasProcessed and the latest
                    // edition guid.
                    Date lastModifiedDate = DateFormat.getInstance().parse(lastModifiedDateStr);
                    mResult.setLastModified(lastModifiedDate.getTime());
                }

                mResult.setIsLive(mRootJson.optBoolean("isLive"));
                mResult.setHasProcessed(mRootJson.optBoolean("hasProcessed"));
                // Accepts either key casing and always stores the value in lowercase; when both
                // keys are absent it stores an empty string.
                mResult.setLatestEditionGuid(mRootJson.optString("editionGuid", mRootJson.optString("editionGUID", "")).toLowerCase());
            }

        } catch (Throwable throwable) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, throwable));
        }

        return mResult;
    }

    /**
     * Reads only the "pub_guid" string; parse relies on mPublicationGuid set here for the id and
     * for the edition parsers.
     */
    @Override
    public void readExtras() {
        try {
            if (mExtras != null) {
                mPublicationGuid = mExtras.getString("pub_guid");
            }
        } catch (Exception exc) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG, exc);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(ce);
        }
    }
}
