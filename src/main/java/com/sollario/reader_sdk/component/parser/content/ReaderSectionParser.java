/*
 * Turns a JSON array of section entries into a list of ReaderSection objects, one per object
 * element, with each item built by parseReaderSectionItem. Failures are reported through
 * ReaderManager rather than thrown.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.parser.BasicParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReaderSectionParser extends BasicParser<List<ReaderSection>> {
    private static final String TAG = "ReaderSectionParser";

    @Override
    public List<ReaderSection> parse(Object data) {
        super.parse(data);

        try {
            // A null root array throws here, and the catch below reports it.
            int length = mRootArray.length();
            // Sized to the input, but non-object entries are skipped, so the list can end up
            // shorter.
            mResult = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JSONObject itemJson = mRootArray.optJSONObject(i);
                // optJSONObject returns null for elements that are not objects, such as strings or
                // JSON nulls, and those are skipped.
                if (itemJson == null) continue;
                ReaderSection temp = parseReaderSectionItem(itemJson);
                if (temp != null) mResult.add(temp);
            }
        } catch (Throwable throwable) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(throwable);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }

    public ReaderSection parseReaderSectionItem(JSONObject json) {
        ReaderSection item = new ReaderSection();

        try {
            item.name = json.optString("sectionName");
            item.target = json.optString("target");
            // startPage is the numeric target, so "12" gives 12. A non-numeric target throws and
            // is reported, and the item is still returned with name and target set but startPage
            // never assigned.
            if (!TextUtils.isEmpty(item.target)) item.startPage = Integer.parseInt(item.target);

        } catch (Throwable throwable) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(throwable);
            ReaderManager.reportError(ce);
        }

        return item;
    }
}
