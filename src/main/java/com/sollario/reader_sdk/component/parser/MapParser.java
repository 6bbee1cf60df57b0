/*
 * Turns a JSON object into a Map from each key to the value the item parser builds for it. The
 * "default" entry is parsed first and, if it yields a value, is stored under "default" and passed
 * to the item parser through setDefault, so it is in place before any other key is parsed. Values
 * that are not JSON objects, or that parse to null, get no key, so the map can hold fewer entries
 * than the JSON object.
 */
package com.sollario.reader_sdk.component.parser;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MapParser<V> extends BasicParser<Map<String, V>> {

    private static final String TAG = MapParser.class.getSimpleName();

    //**********************************************************************************************
    //
    // Members
    //
    //**********************************************************************************************
    private IParser<V> mItemParser;

    //**********************************************************************************************
    //
    // Constructor(s)
    //
    //**********************************************************************************************
    public MapParser(IParser<V> itemParser) {
        super();

        mItemParser = itemParser;
    }

    //**********************************************************************************************
    //
    // Class Methods
    //
    //**********************************************************************************************
    @Override
    public void setDefault(Map<String, V> def) {

        //Never call super since it is parsed in the map per entry
    }

    @Override
    public Map<String, V> parse(Object data) {

        super.parse(data);

        try {

            IParserManager parserManager = mParserManager;

            Iterator<String> keys;
            String key;
            int size;

            JSONObject jsonObject, dataObject;
            Object value;

            // Only an object root is handled: with an array or XML root mRootJson is null, this
            // call throws, the catch reports it and null is returned.
            size = mRootJson.length();

            mResult = new HashMap<>(size);

            // The "default" entry, when present, is parsed first; the other entries are read with or
            // without it.
            dataObject = mRootJson.optJSONObject("default");
            if (dataObject != null) {

                V defaultObject = parserManager.parse(mItemParser, dataObject, null);
                if (defaultObject != null) {
                    mResult.put("default", defaultObject);
                    // Sets state on the shared item parser, so the value stays on that instance
                    // after this parse returns.
                    mItemParser.setDefault(defaultObject);
                }
            }

            keys = mRootJson.keys();

            V obj;

            while (keys.hasNext()) {

                key = keys.next();

                // The lookup above uses the exact key "default", but this skip ignores case, so a
                // key such as "Default" is neither parsed as the default nor put in the map.
                if (!"default".equalsIgnoreCase(key)) {

                    obj = null;

                    value = mRootJson.opt(key);

                    if (value instanceof JSONObject) {

                        jsonObject = (JSONObject) value;

                        // All entries share one try block, so an exception thrown from here ends
                        // the loop and the map keeps only the entries put so far.
                        obj = parserManager.parse(mItemParser, jsonObject, null);

                    }

                    if (obj != null) {

                        mResult.put(key, obj);
                    }

                }
            }

        } catch (Throwable e) {

            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

        return mResult;
    }


}
