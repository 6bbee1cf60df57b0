/*
 * Builds a PSConfigItem from JSON: a type defaulting to "image", a fresh random guid and a map of
 * item states keyed by ITEM_STATE. States come either from a "states" object, parsed as a map of
 * ConfigItemStateParser results, or, when that object is absent, from the item JSON itself treated
 * as its DEFAULT state.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.MapParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class ConfigItemParser extends BasicParser<IConfigItem> {

    private static final String TAG = ConfigItemParser.class.getSimpleName();

    @Override
    public IConfigItem parse(Object obj) {
        // Delegates with position -1 when no position is given.
        return parse(obj, -1);
    }

    @Override
    public IConfigItem parse(Object obj, int position) {
        super.parse(obj, position);

        try {

            mResult = new PSConfigItem();
            mResult.setType(mRootJson.optString("type", "image"));

            // A new UUID on every parse, so parsing the same JSON twice gives items with different
            // guids.
            mResult.setGuid(UUID.randomUUID().toString());

            Object statesResult = null;
            Map<String, PSConfigItemState> statesMap = null;

            JSONObject json = mRootJson.optJSONObject("states");
            if (json != null) {
                statesResult = mParserManager.parse(new MapParser(new ConfigItemStateParser()), json, null);
                // Only a HashMap result is used; anything else falls back to an empty map, leaving
                // the item with no states.
                if (statesResult instanceof HashMap) {
                    statesMap = (HashMap) statesResult;
                } else {
                    statesMap = new HashMap<>();
                }
            } else {
                // No "states" object: the item itself describes its default state
                statesMap = new HashMap<>();

                statesResult = mParserManager.parse(new ConfigItemStateParser(), mRootJson, null);
                if (statesResult instanceof PSConfigItemState) {
                    statesMap.put(PSConfigItemState.ITEM_STATE.DEFAULT.name(), (PSConfigItemState) statesResult);
                }
            }

            for (String key : statesMap.keySet()) {
                try {
                    // JSON keys are matched case-insensitively by upper-casing them, so "default"
                    // becomes DEFAULT; a key with no matching constant makes valueOf throw, which
                    // is reported and only that key is skipped.
                    PSConfigItemState.ITEM_STATE state = PSConfigItemState.ITEM_STATE.valueOf(key.toUpperCase());
                    PSConfigItemState value = statesMap.get(key); //Possible to be null
                    mResult.getStates().put(state, value);
                } catch (Throwable t) {
                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    e.setInternalException(t);
                    ReaderManager.reportError(e);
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
