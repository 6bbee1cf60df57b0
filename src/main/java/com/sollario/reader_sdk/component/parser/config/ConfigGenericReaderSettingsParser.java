/*
 * Reads the reader-level settings object into PSConfigGenericReaderSettings: flags and strings
 * with per-key defaults, an optional advert block, optional external query parameters and a debug
 * switch. Absent keys fall back to the defaults given in the opt calls, so a partial config still
 * yields a settings object. Besides filling the result, parse writes the global Consts.isDebug
 * flag, which stays in effect for later code.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.google.gson.Gson;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSAdvert;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.Consts;

import java.util.HashMap;

import org.json.JSONObject;

public class ConfigGenericReaderSettingsParser extends BasicParser<PSConfigGenericReaderSettings> {

    private static final String TAG = ConfigGenericReaderSettingsParser.class.getSimpleName();

    @Override
    public PSConfigGenericReaderSettings parse(Object obj) {
        super.parse(obj);
        try {

            mResult = new PSConfigGenericReaderSettings();

            // Here "pubGuid" is read from the settings object itself, separately from the
            // reader-level value set by ConfigGenericReaderParser.
            mResult.uniqueId = mRootJson.optString("pubGuid");

            // optBoolean without a default gives false when a key is missing or cannot be read as
            // a boolean; org.json also accepts the strings "true" and "false".
            mResult.exists = mRootJson.optBoolean("exists");
            mResult.dpsOnLaunch = mRootJson.optBoolean("dpsOnLaunch");
            mResult.broadsheet = mRootJson.optBoolean("broadsheet");
            mResult.magazineMode = mRootJson.optBoolean("magazineMode");
            mResult.navbarOverlayMode = mRootJson.optBoolean("navbarOverlayMode");
            mResult.consumeNavBarSpaceWhenHidden = mRootJson.optBoolean("consumeNavBarSpaceWhenHidden");
            mResult.hideNavbarOnPinchToZoom = mRootJson.optBoolean("hideNavbarOnPinchToZoom");
            mResult.hideNavbarOnScrollArticleScreen = mRootJson.optBoolean("hideNavbarOnScrollArticleScreen");
            // When "autoHideNavBars" is absent or not numeric, -999 is stored.
            mResult.autoHideNavBars = mRootJson.optInt("autoHideNavBars", -999);
            // Defaults to true, as do showPrevNextBtns and pageBrowserOnLaunch, so these are on
            // unless the config turns them off.
            mResult.displayNavBarOnLaunch = mRootJson.optBoolean("displayNavBarOnLaunch", true);

            // Stored as the raw string, with white "#ffffff" when absent.
            mResult.backgroundColor = mRootJson.optString("backgroundColor", "#ffffff");
            mResult.showSearchSuggestions = mRootJson.optBoolean("showSearchSuggestions");
            mResult.showTutorial = mRootJson.optBoolean("showTutorial");
            mResult.alwaysShowTutorial = mRootJson.optBoolean("alwaysShowTutorial");
            mResult.showPrevNextBtns = mRootJson.optBoolean("showPrevNextBtns", true);
            mResult.pageBrowserOnLaunch = mRootJson.optBoolean("pageBrowserOnLaunch", true);
            mResult.isFlatDesign = mRootJson.optBoolean("isFlatDesign", false);
            mResult.disableNativeShare = mRootJson.optBoolean("disableNativeShare", false);
            mResult.ttsLocale = mRootJson.optString("textToSpeechLocale");

            mResult.showPageBrowserSectionInLandscape = mRootJson.optBoolean("showPageBrowserSectionInLandscape", false);

            mResult.persistPDFPageZoomState = mRootJson.optBoolean("persistPDFPageZoomState", false);

            JSONObject jsonAdvert = mRootJson.optJSONObject("advert");

            /**
             {
             "advert": {
             "adUnit": "xxxx/xxx/xxxx",
             "showTopBarAd": true,
             "showBottomBarAd": false,
             "showCloseAdButtonInReader": false,
             "adType": "DFP_Today"
             }
             }
             */

            if (jsonAdvert != null) {
                PSAdvert advert = new PSAdvert();
                advert.showTopBarAd = jsonAdvert.optBoolean("showTopBarAd");
                advert.showBottomBarAd = jsonAdvert.optBoolean("showBottomBarAd");
                advert.showCloseAdButtonInReader = jsonAdvert.optBoolean("showCloseAdButtonInReader");
                advert.adUnit = jsonAdvert.optString("adUnit");
                // Device-specific ad types fall back to the shared "adType": with
                // {"adType":"A","adTypeTablet":"B"} the phone gets A and the tablet B; with none
                // of the three keys both get an empty string.
                advert.adTypePhone = jsonAdvert.optString("adTypePhone", jsonAdvert.optString("adType"));
                advert.adTypeTablet = jsonAdvert.optString("adTypeTablet", jsonAdvert.optString("adType"));
                mResult.advert = advert;
            }

            mResult.htmlDataParserSelectors = mRootJson.optString("htmlDataParserSelectors", "");

            //optional extra key value pair for external queries
            try {
                // Has its own try so a malformed map is reported without abandoning the remaining
                // settings below.
                JSONObject jsonExternalQueryParam = mRootJson.optJSONObject("externalQueryParam");
                if (jsonExternalQueryParam != null) {
                    HashMap<String, String> map = new Gson().fromJson(jsonExternalQueryParam.toString(), HashMap.class);
                    // An empty object leaves externalQueryParameters unset rather than storing an
                    // empty map.
                    if ((map != null) && (map.size() > 0)) {
                        mResult.externalQueryParameters = map;
                    }
                }
            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }

            mResult.pageBrowserPlaceholderImageUrl = mRootJson.optString("pageBrowserPlaceholderImageUrl");
            mResult.showPageBrowserPlaceholderImage = mRootJson.optBoolean("showPageBrowserPlaceholderImage", false);

            //Turn debug on/off
            try {
                // getBoolean throws when "debug" is missing or not a boolean, so in that case
                // Consts.isDebug keeps whatever value an earlier parse left.
                if (mRootJson.getBoolean("debug"))
                    Consts.isDebug = true;
                else
                    Consts.isDebug = false;
            } catch (Throwable t) {
                //Ignore an error here, debug isn't in every config file
            }
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

        return mResult;
    }
}
