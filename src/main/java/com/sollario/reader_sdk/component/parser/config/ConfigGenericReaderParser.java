/*
 * Specialises the shared view parser for the reader: getResult supplies a PSConfigGenericReader,
 * settings go to ConfigGenericReaderSettingsParser, and parse adds the publication id from
 * "pubGuid" after the base flow.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;

import org.json.JSONObject;

public class ConfigGenericReaderParser extends ConfigBasicParser<PSConfigGenericReader, PSConfigGenericReaderSettings> {

    private static final String TAG = ConfigGenericReaderParser.class.getSimpleName();

    @Override
    protected PSConfigGenericReader getResult() {
        return new PSConfigGenericReader();
    }

    @Override
    public PSConfigGenericReader parse(Object obj) {
        super.parse(obj);

        // Skips the id if the base parse left no result; a missing "pubGuid" stores an empty
        // string.
        if (mResult != null) {
            mResult.uniqueId = mRootJson.optString("pubGuid");
        }

        return mResult;
    }

    @Override
    public PSConfigGenericReaderSettings parseSettings(JSONObject jsonSettings) {
        PSConfigGenericReaderSettings object = null;
        if (jsonSettings != null) {
            try {
                // The settings JSON is parsed through mParserManager and accepted only as
                // PSConfigGenericReaderSettings; otherwise null is returned and any error is
                // reported.
                Object obj = mParserManager.parse(new ConfigGenericReaderSettingsParser(), jsonSettings, null);
                if (obj instanceof PSConfigGenericReaderSettings) {
                    object = (PSConfigGenericReaderSettings) obj;
                }
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }
        return object;
    }
}
