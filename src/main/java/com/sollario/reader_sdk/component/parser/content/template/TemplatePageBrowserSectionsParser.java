/*
 * Turns a JSON array of objects with num and title into a SparseArray of titles keyed by num,
 * which the edition parser stores as the page-browser sections.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.text.TextUtils;
import android.util.SparseArray;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;

import org.json.JSONObject;

class TemplatePageBrowserSectionsParser extends BasicParser<SparseArray<String>> {

    protected String mEditionGuid;


    public TemplatePageBrowserSectionsParser(String mEditionGuid){
        this.mEditionGuid = mEditionGuid;
    }

    @Override
    public SparseArray<String> parse(Object response) {
        return parse(response, -1);
    }

    @Override
    public SparseArray<String> parse(Object response, int responseCode) {
        super.parse(response, responseCode);
        try {
            SparseArray<String> pageBrowserSections = null;
            if (mRootArray != null) {
                // An empty array returns null rather than an empty map, and mResult stays unset.
                if (mRootArray.length() > 0) {
                    pageBrowserSections = new SparseArray<>();
                    mResult = pageBrowserSections;
                    for (int i = 0; i < mRootArray.length(); i++) {
                        JSONObject sectionJson = mRootArray.optJSONObject(i);
                        if (sectionJson != null) {
                            // Entries with a missing or negative num, or an empty title, are
                            // skipped. For example, num 2 with title Sport maps 2 to Sport, and a
                            // repeated num keeps the later title.
                            int sectionNumber = sectionJson.optInt("num", -1);
                            String sectionTitle = sectionJson.optString("title");
                            if(sectionNumber>-1 && !TextUtils.isEmpty(sectionTitle)) {
                                pageBrowserSections.put(sectionNumber, sectionTitle);
                            }
                        }
                    }
                }
            }
            return pageBrowserSections;
        } catch (Exception e) {
            // An error is reported and returns null, the same result as an empty array.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, this.getClass().getSimpleName(), e));
            return null;
        }
    }
}
