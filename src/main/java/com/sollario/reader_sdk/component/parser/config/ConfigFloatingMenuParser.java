/*
 * Parses a floating menu by letting ConfigMenuParser read the ordinary menu fields first, then
 * copying settings, items, header and footer onto a new PSConfigFloatingMenu and adding a "fab"
 * item parsed by ConfigItemParser. The returned object is the new floating menu, while mResult
 * keeps the plain menu built by the base parse.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;
import com.sollario.reader_sdk.component.object.content.ContentException;

import org.json.JSONObject;

public class ConfigFloatingMenuParser extends ConfigMenuParser<PSConfigFloatingMenu> {

    private static final String TAG = ConfigFloatingMenuParser.class.getSimpleName();

    @Override
    public PSConfigFloatingMenu parse(Object obj) {
        super.parse(obj);

        try {

            // Copy the menu parsed by the base parser into a floating menu
            PSConfigFloatingMenu floatingMenu = new PSConfigFloatingMenu();

            floatingMenu.settings = ((PSConfigMenu) mResult).settings;
            floatingMenu.setItems(((PSConfigMenu) mResult).getItems());
            floatingMenu.header = ((PSConfigMenu) mResult).header;
            floatingMenu.footer = ((PSConfigMenu) mResult).footer;

            JSONObject json = mRootJson.optJSONObject("fab");
            // The fab is optional; without it the field stays unset.
            if (json != null) {
                floatingMenu.fab = parseFab(json);
            }

            return floatingMenu;
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
            // An error here returns null, not a partly filled result.
            return null;
        }
    }

    /**
     * Returns null when the item parser fails or yields something that is not an IConfigItem; the
     * error is reported, not thrown.
     */
    protected IConfigItem parseFab(JSONObject json) {
        IConfigItem result = null;
        try {
            Object obj = mParserManager.parse(new ConfigItemParser(), json, null);
            if (obj instanceof IConfigItem) {
                result = (IConfigItem) obj;
            }
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
        return result;
    }
}
