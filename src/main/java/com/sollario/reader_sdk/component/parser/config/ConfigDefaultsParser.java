/*
 * Builds PSConfigDefaults by handing the "defaultItemState" value to ConfigItemStateParser through
 * mParserManager and keeping the result only when it is a PSConfigItemState.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigDefaults;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class ConfigDefaultsParser extends BasicParser<PSConfigDefaults> {

    private static final String TAG = ConfigDefaultsParser.class.getSimpleName();

    @Override
    public PSConfigDefaults parse(Object obj) {
        super.parse(obj);
        try {

            mResult = new PSConfigDefaults();

            Object results = null;

            // optString yields the value as text, so a nested object arrives at the state parser
            // as its JSON string, and a missing key arrives as an empty string.
            String jsonString = mRootJson.optString("defaultItemState");
            if(jsonString != null){
                results = mParserManager.parse(new ConfigItemStateParser(), jsonString, null);
                // Any other result leaves defaultsItemState unset.
                if (results instanceof PSConfigItemState){
                    mResult.defaultsItemState = (PSConfigItemState) results;
                }
            }
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
        return mResult;
    }


}
