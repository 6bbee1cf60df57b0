/*
 * Builds a navigation bar configuration from JSON: a settings block and an items object that holds
 * left, middle and right lists of config items. Each list goes through a ListParser wrapping
 * ConfigItemParser, and the nested toggle, tab settings and radius style objects are handed to
 * their own parsers via the inherited parser manager. Settings also map the "navBarHideType" text
 * onto PSNavigationBarView.NavBar_HideType. Each method reports its own failures as
 * ContentException and still returns the object built so far.
 */
package com.sollario.reader_sdk.component.parser.config;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigTabBarSettings;
import com.sollario.reader_sdk.component.object.config.PSRadiusStyle;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.utilities.ColourUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigNavigationBarParser extends BasicParser<IConfigNavigationBar> {
    private static final String TAG = ConfigNavigationBarParser.class.getSimpleName();

    @Override
    public IConfigNavigationBar parse(Object o) {
        super.parse(o);

        try
        {
            // The result is always a PSConfigNavigationBar, filled through its setters.
            mResult = new PSConfigNavigationBar();

            JSONObject settingsJSON = mRootJson.optJSONObject("settings");
            if(settingsJSON != null) {
                mResult.setSettings(parseSettings(settingsJSON));
            }

            // The items value is passed on even when absent; in that case optJSONObject yields
            // null, the first optJSONArray call on it throws, the catch in parseNavigationBarItems
            // reports it, and an empty items object is set.
            JSONObject itemsJSON = mRootJson.optJSONObject("items");
            mResult.setItems(parseNavigationBarItems(itemsJSON));

        }catch(Throwable t)
        {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }

    public List<IConfigItem> parseItems(JSONArray itemsJSON) {
        List<IConfigItem> items = new ArrayList<>();

        try
        {
            // A non-list result or an exception leaves the empty list in place, so callers never
            // receive null from this method.
            Object result = mParserManager.parse(new ListParser(new ConfigItemParser()), itemsJSON, null);
            if(result instanceof List) {
                items = (List<IConfigItem>)result;
            }
        }catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return items;
    }

    public PSConfigNavigationBarItems parseNavigationBarItems(JSONObject itemsJSON) {
        PSConfigNavigationBarItems result = new PSConfigNavigationBarItems();

        try
        {
            // The three positions are read independently; a missing array leaves that position as
            // a new PSConfigNavigationBarItems holds it.
            JSONArray leftJSON = itemsJSON.optJSONArray("left");
            if(leftJSON != null) {
                result.left = parseItems(leftJSON);
            }
            JSONArray middleJSON = itemsJSON.optJSONArray("middle");
            if(middleJSON != null) {
                result.middle = parseItems(middleJSON);
            }
            JSONArray rightJSON = itemsJSON.optJSONArray("right");
            if(rightJSON != null) {
                result.right = parseItems(rightJSON);
            }

        } catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return result;
    }

    public PSConfigNavigationBarSettings parseSettings(JSONObject settingsJSON) {
        PSConfigNavigationBarSettings settings = new PSConfigNavigationBarSettings();

        try {
            // Missing keys fall back to not existing, not shown on launch, header placement, no
            // shadow, a white background and a corner radius of 0.
            settings.exists = settingsJSON.optBoolean("exists", false);
            settings.showsOnLaunch = settingsJSON.optBoolean("showsOnLaunch", false);
            settings.isHeader = settingsJSON.optBoolean("isHeader", true);
            settings.requiresShadow = settingsJSON.optBoolean("requiresShadow", false);
            settings.backgroundColor = ColourUtils.convertRgbToColour(settingsJSON.optString("backgroundColor", "#FFFFFF"));
            settings.bkgCornerRadius = settingsJSON.optInt("bkgCornerRadius", 0);

            JSONObject toggleJSON = settingsJSON.optJSONObject("toggle");
            if(toggleJSON != null) {
                Object object = mParserManager.parse(new ConfigItemParser(), toggleJSON, null);
                if(object instanceof IConfigItem) {
                    settings.toolbarToggle = (IConfigItem)object;
                }
            }
            // Any casing of "kinematic" is first rewritten to the KINETIC constant name; every
            // other value goes to valueOf, which needs an exact, case-sensitive constant name.
            String hideType = settingsJSON.optString("navBarHideType","");
            if(!TextUtils.isEmpty(hideType)) {
                if("kinematic".equalsIgnoreCase(hideType)) {
                    hideType = PSNavigationBarView.NavBar_HideType.KINETIC.name();
                }
                if("KINEMATIC".equalsIgnoreCase(hideType)) {
                    settings.navBarHideType = PSNavigationBarView.NavBar_HideType.KINETIC;
                }
                else {
                    // An unknown name makes valueOf throw IllegalArgumentException, which lands in
                    // the outer catch and skips the tab settings and radius style below.
                    settings.navBarHideType = PSNavigationBarView.NavBar_HideType.valueOf(hideType);
                }
            }

            JSONObject tabSettingsJSON = settingsJSON.optJSONObject("tabSettings");
            if(tabSettingsJSON != null) {
                // Tab settings and radius style are each stored only when their parser returns the
                // expected type; otherwise the field keeps its initial value.
                Object object = mParserManager.parse(new ConfigTabSettingsParser(), tabSettingsJSON, null);
                if(object instanceof PSConfigTabBarSettings) {
                    settings.tabBarSettings = (PSConfigTabBarSettings)object;
                }
            }

            JSONObject radiusStylesJSON = settingsJSON.optJSONObject("radiusStyle");
            if(radiusStylesJSON != null) {
                Object object = mParserManager.parse(new ConfigRadiusParser(), radiusStylesJSON, null);
                if(object instanceof PSRadiusStyle) {
                    settings.radiusStyle = (PSRadiusStyle)object;
                }
            }

        } catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return settings;
    }

}
