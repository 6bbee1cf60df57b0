/*
 * Turns a JSON action description into a PSConfigAction holding its name and a map of raw argument
 * values. parse fills the name and, when an "args" object exists, hands it to parseArgs; failures
 * are reported through ReaderManager instead of being thrown.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigAction;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ConfigActionParser extends BasicParser<PSConfigAction> {

    private static final String TAG = ConfigActionParser.class.getSimpleName();

    @Override
    public PSConfigAction parse(Object obj) {
        // Runs outside the try, so anything the base parse throws reaches the caller.
        super.parse(obj);

        try {
            mResult = new PSConfigAction();

            // optString gives an empty string when "name" is missing.
            mResult.name = mRootJson.optString("name");

            JSONObject argsObject = mRootJson.optJSONObject("args");
            if (argsObject != null){
                mResult.args = parseArgs(argsObject);
            }

        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

        return mResult;
    }

    public HashMap<String, Object> parseArgs(JSONObject argsJson) {
        HashMap<String, Object> argsHash = new HashMap<>(argsJson.length());

        Iterator<String> keys = argsJson.keys();
        while (keys.hasNext()) {
            // The try sits inside the loop so one failing key is reported and skipped while the
            // rest are still copied.
            try {
                String key = keys.next();
                // Values are stored exactly as org.json returns them, so nested objects stay
                // JSONObject or JSONArray and JSON null stays JSONObject.NULL.
                argsHash.put(key, argsJson.get(key));
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }

        return argsHash;
    }
}
