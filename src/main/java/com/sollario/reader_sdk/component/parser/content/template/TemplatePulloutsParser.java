/*
 * Maps one pullout JSON object onto a TemplatePullout tagged with the edition guid given at
 * construction, copying name, filtered flag, section id and thumbnail, with missing keys taking
 * the optString and optBoolean defaults; a null root or any exception gives null after the error
 * is reported under the class's simple name.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplatePullout;
import com.sollario.reader_sdk.component.parser.BasicParser;

class TemplatePulloutsParser extends BasicParser<TemplatePullout> {

    protected String mEditionGuid;

    public TemplatePulloutsParser(String editionGuid) {
        mEditionGuid = editionGuid;
    }

    @Override
    public TemplatePullout parse(Object object) {
        // The dataIndex of -1 is only passed to the base parse; this class never reads the index
        // itself.
        return parse(object, -1);
    }

    @Override
    public TemplatePullout parse(Object object, int dataIndex) {
        super.parse(object, dataIndex);
        try {
            if(mRootJson != null) {
                mResult = new TemplatePullout();
                mResult.setEditionGuid(mEditionGuid);
                mResult.setName(mRootJson.optString("name"));
                mResult.setFiltered(mRootJson.optBoolean("filtered"));
                mResult.setSectionid(mRootJson.optString("sectionid"));
                mResult.setThumbnail(mRootJson.optString("thumbnail"));
                return mResult;
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }
        return null;
    }
}
