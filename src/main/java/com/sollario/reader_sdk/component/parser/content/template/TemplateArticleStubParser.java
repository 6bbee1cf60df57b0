/*
 * Reads only the article guid and the section name from an article JSON object into a
 * TemplateArticleStub; no other article fields are read. Errors are reported through
 * ReaderManager.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticleStub;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.PSUtils;

public class TemplateArticleStubParser extends BasicParser<TemplateArticleStub> {
    private static final String TAG = "TemplateArticleStubParser";

    @Override
    public TemplateArticleStub parse(Object data) {
        // With no list position given, the order defaults to -1. The order is passed to the base
        // parse but is not stored on the stub.
        return parse(data, -1);
    }

    @Override
    public TemplateArticleStub parse(Object data, int order) {
        super.parse(data, order);

        try {
            if(mRootJson != null){
                mResult = new TemplateArticleStub();
                // Unlike the section below, the guid is stored as read, without passing through
                // PSUtils.verify.
                mResult.setArticleGuid(mRootJson.optString("articleguid"));
                mResult.setSectionName(PSUtils.verify(mRootJson.optString("section")));
            }

        } catch (Exception exc){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exc));
        }

        // Without a root object no stub is built here, and whatever mResult already holds is
        // returned.
        return mResult;
    }
}
