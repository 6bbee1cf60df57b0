/*
 * Shared parsing flow for configurable views: parse asks the subclass for an empty result through
 * getResult, then fills settings, menu, floating menu, header and footer from the matching JSON
 * objects. Reading the settings is left to the subclass, while menu, floating menu and toolbar
 * JSON each go to a dedicated parser run through mParserManager. Each of the menu and toolbar
 * helpers catches and reports its own failures and returns null, so one bad section leaves that
 * field null without stopping the others.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;

import org.json.JSONObject;

public abstract class ConfigBasicParser<T extends PSConfigGenericView, S extends PSConfigGenericViewSettings> extends BasicParser<T> {

    private static final String TAG = ConfigBasicParser.class.getSimpleName();

    /**
     * Called once per parse to supply the concrete object that every later step writes into.
     */
    protected abstract T getResult();

    @Override
    public T parse(Object obj) {
        super.parse(obj);
        try {

            //Create correct type of object param
            mResult = getResult();

            JSONObject jsonSettings = mRootJson.optJSONObject("settings");
            if (jsonSettings != null) {
                mResult.settings = parseSettings(jsonSettings);
            }

            JSONObject jsonMenu = mRootJson.optJSONObject("menu");
            if (jsonMenu != null) {
                mResult.menu = parseMenu(jsonMenu);
            }

            JSONObject floatingMenu = mRootJson.optJSONObject("floatingMenu");
            if (floatingMenu != null) {
                mResult.floatingMenu = parseFloatingMenu(floatingMenu);
            }

            JSONObject jsonHeader = mRootJson.optJSONObject("navigationBar");
            if (jsonHeader != null) {
                // Header and footer share parseToolbar; the header comes from the "navigationBar"
                // key, not "header".
                mResult.header = parseToolbar(jsonHeader);
            }

            JSONObject jsonFooter = mRootJson.optJSONObject("footer");
            if (jsonFooter != null) {
                mResult.footer = parseToolbar(jsonFooter);
            }

        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

        return mResult;
    }

    /**
     * Subclasses decide how the "settings" object is read; parse only calls this when that object
     * exists.
     */
    protected abstract S parseSettings(JSONObject jsonSettings);

    /**
     * Builds a new ConfigNavigationBarParser on each call, so header and footer never share a
     * parser instance.
     */
    public IConfigNavigationBar parseToolbar(JSONObject json) {
        IConfigNavigationBar object = null;
        if (json != null) {
            try {
                Object obj = mParserManager.parse(new ConfigNavigationBarParser(), json, null);
                // The result is checked with instanceof, so a null or differently typed value from
                // the parser manager leaves the return value null rather than failing a cast.
                if (obj instanceof IConfigNavigationBar) {
                    object = (IConfigNavigationBar) obj;
                }
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }
        return object;
    }


    /**
     * Same pattern as parseToolbar: null input or an unexpected result type returns null.
     */
    public PSConfigFloatingMenu parseFloatingMenu(JSONObject json) {
        PSConfigFloatingMenu object = null;
        if (json != null) {
            try {
                Object obj = mParserManager.parse(new ConfigFloatingMenuParser(), json, null);
                if (obj instanceof PSConfigFloatingMenu) {
                    object = (PSConfigFloatingMenu) obj;
                }
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }
        return object;
    }

    /**
     * Same pattern again, using ConfigMenuParser for the "menu" object.
     */
    public PSConfigMenu parseMenu(JSONObject json) {
        PSConfigMenu object = null;
        if (json != null) {
            try {
                Object obj = mParserManager.parse(new ConfigMenuParser(), json, null);
                if (obj instanceof PSConfigMenu) {
                    object = (PSConfigMenu) obj;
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
