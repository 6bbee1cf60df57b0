/*
 * Builds a PSRadiusStyle from the JSON root that BasicParser.parse leaves in mRootJson, with one
 * integer radius per corner. Any error thrown while reading is wrapped in a ContentException
 * tagged with this class's name and passed to ReaderManager.reportError, so parse returns a value
 * rather than throwing.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSRadiusStyle;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class ConfigRadiusParser extends BasicParser<PSRadiusStyle>
{
    private static final String TAG = ConfigRadiusParser.class.getSimpleName();

    @Override
    public PSRadiusStyle parse(Object xmlString) {
        super.parse(xmlString);

        try
        {
            // With no JSON root nothing is built and mResult is returned as it stood. A root that
            // lacks a key gives 0 for that corner, so an empty object yields four zero radii.
            if(mRootJson!=null)
            {
                mResult = new PSRadiusStyle();
                mResult.topLeft = mRootJson.optInt("topLeft", 0);
                mResult.topRight = mRootJson.optInt("topRight", 0);
                mResult.bottomLeft = mRootJson.optInt("bottomLeft", 0);
                mResult.bottomRight = mRootJson.optInt("bottomRight", 0);
            }
        }
        catch(Throwable e)
        {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        return mResult;
    }
}
