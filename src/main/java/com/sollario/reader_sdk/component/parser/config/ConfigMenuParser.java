/*
 * Builds a PSConfigMenu from JSON with four optional parts: settings, a list of items, and a
 * header and a footer toolbar. Settings are read directly, while items go through a ListParser
 * wrapping ConfigItemParser and toolbars go through ConfigNavigationBarParser, all run via the
 * inherited parser manager. Every public method catches its own failures, reports them as
 * ContentException and returns what it has, so one broken part does not stop the rest from being
 * read. Missing keys leave the matching menu fields at the values a new PSConfigMenu starts with.
 */
package com.sollario.reader_sdk.component.parser.config;

import android.graphics.Color;
import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.ColourUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigMenuParser<T extends PSConfigMenu> extends BasicParser<PSConfigMenu> {
    private static final String TAG = ConfigMenuParser.class.getSimpleName();

    @Override
    public PSConfigMenu parse(Object o) {
        super.parse(o);

        try {
            // Unlike the item-state parser, no default template is cloned here; every menu starts
            // from a new object.
            mResult = new PSConfigMenu();

            // The four sections are independent, and each is read only when its key holds a JSON
            // object or array; header and footer share the same toolbar parsing.
            JSONObject settingsJSON = mRootJson.optJSONObject("settings");
            if(settingsJSON != null) {
                mResult.settings = parseSettings(settingsJSON);
            }
            JSONArray itemsJSON = mRootJson.optJSONArray("items");
            if(itemsJSON != null) {
                mResult.setItems(parseMenuItems(itemsJSON));
            }
            JSONObject headerJSON = mRootJson.optJSONObject("header");
            if(headerJSON != null) {
                mResult.header = parseToolbar(headerJSON);
            }
            JSONObject footerJSON = mRootJson.optJSONObject("footer");
            if(footerJSON != null) {
                mResult.footer = parseToolbar(footerJSON);
            }

        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }

    public List<IConfigItem> parseItems(JSONArray itemsJSON) {
        // The ListParser applies ConfigItemParser to each array element; a result that is not a
        // List, null included, becomes an empty list.
        Object result = mParserManager.parse(new ListParser(new ConfigItemParser()), itemsJSON, null);
        if(result instanceof List) {
            return (List<IConfigItem>)result;
        }
        else {
            return new ArrayList<>();
        }
    }

    /**
     * Wraps parseItems so that a null array or an exception yields an empty list instead of
     * propagating.
     */
    public List<IConfigItem> parseMenuItems(JSONArray itemsJSON) {
        List<IConfigItem> items = new ArrayList<>();

        try
        {
            if(itemsJSON != null) {
                items = parseItems(itemsJSON);
            }
            PSUtils.isDebug();
        }catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return items;
    }

    /**
     * Fields without a key fall back to fixed defaults: exists false, originates an empty string,
     * a white background, a black divider, auto close and outside-touch blocking on, background
     * reveal off, and a width and height of 0.
     */
    public PSConfigMenuSettings parseSettings(JSONObject settingsJSON) {

        PSConfigMenuSettings settings = new PSConfigMenuSettings();

        try
        {
            settings.exists = settingsJSON.optBoolean("exists");
            settings.originates = settingsJSON.optString("originates");
            settings.backgroundColor = ColourUtils.convertRgbToColour(settingsJSON.optString("backgroundColor", "#FFFFFF"));
            settings.dividerColor = ColourUtils.convertRgbToColour(settingsJSON.optString("dividerColor", "#000000"));

            // Dialog specific settings.
            settings.autoCloseOnItemClick = settingsJSON.optBoolean("autoCloseOnItemClick", true);
            settings.shouldBlockOutsideTouch = settingsJSON.optBoolean("shouldBlockOutsideTouch", true);
            settings.shouldRevealBackground = settingsJSON.optBoolean("shouldRevealBackground", false);
            settings.menuWidth = settingsJSON.optInt("menuWidth", 0);
            settings.menuHeight = settingsJSON.optInt("menuHeight", 0);

            // The block-touch colour stays transparent unless a non-empty colour string is given.
            String blockTransparencyLevel = settingsJSON.optString("blockTouchBackgroundColour");
            int blockTouchBackgroundColour = Color.TRANSPARENT;
            if(!TextUtils.isEmpty(blockTransparencyLevel)) {
                blockTouchBackgroundColour = ColourUtils.convertRgbToColour(blockTransparencyLevel);
            }
            settings.blockTouchBackgroundColour = blockTouchBackgroundColour;

            JSONObject overflowJSON = settingsJSON.optJSONObject("overflowHeader");
            if(overflowJSON != null) {
                // The overflow header is parsed as a full config item and is stored only if the
                // parser returns an IConfigItem.
                Object headerObj = mParserManager.parse(new ConfigItemParser(), overflowJSON, null);

                if(headerObj instanceof IConfigItem) {
                    settings.overflowHeader = (IConfigItem)headerObj;
                }
            }

        }catch(Throwable t) {
            // On failure the settings object is still returned, holding the fields assigned before
            // the exception.
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return settings;
    }

    /**
     * Returns null when the input is null, when the parser result is not an IConfigNavigationBar,
     * or when parsing throws.
     */
    public IConfigNavigationBar parseToolbar(JSONObject toolbarJSON) {
        IConfigNavigationBar result = null;

        try
        {
            if(toolbarJSON != null) {
                Object object = mParserManager.parse(new ConfigNavigationBarParser(), toolbarJSON, null);
                if(object instanceof IConfigNavigationBar) {
                    result = (IConfigNavigationBar)object;
                }
            }
        }catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return result;
    }
}
