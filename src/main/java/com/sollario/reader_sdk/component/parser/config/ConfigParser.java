/*
 * Parses the top-level reader configuration JSON into a PSConfig by handing each optional section
 * to a dedicated parser through the inherited parser manager: "reader" and "articles" go to
 * ConfigGenericReaderParser, the five view sections to ConfigGenericViewParser, and "defaults" to
 * ConfigDefaultsParser. Right-to-left mode, screenshot permission and toast display are then
 * resolved directly from flags, and the right-to-left flag can defer to a resource or to
 * ReaderManagerInstance. Errors are reported as ContentException, and the partly filled PSConfig
 * is still returned.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigDefaults;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.reader_sdk.util.PSUtils;

import org.json.JSONObject;

public class ConfigParser extends BasicParser<PSConfig> {
    private static final String TAG = ConfigParser.class.getSimpleName();

    @Override
    public PSConfig parse(Object o) {
        super.parse(o);

        try
        {
            IParserManager parserManager = mParserManager;

            // A section is stored only when it is present as a JSON object and its parser returns
            // the expected type; otherwise the field keeps the value a new PSConfig gives it.
            mResult = new PSConfig();

            JSONObject readerJSON = mRootJson.optJSONObject("reader");
            if(readerJSON != null) {
                Object object = parserManager.parse(new ConfigGenericReaderParser(), readerJSON, null);
                if(object instanceof PSConfigGenericReader) {
                    mResult.reader = (PSConfigGenericReader)object;
                }
            }
            JSONObject pageBrowserJSON = mRootJson.optJSONObject("pageBrowser");
            if(pageBrowserJSON != null) {
                // The pageBrowser, archive, bookmarks, downloads and search sections share
                // ConfigGenericViewParser and differ only in their key and target field.
                Object object = parserManager.parse(new ConfigGenericViewParser(), pageBrowserJSON, null);
                if(object instanceof PSConfigGenericView) {
                    mResult.pageBrowser = (PSConfigGenericView)object;
                }
            }
            JSONObject archiveJSON = mRootJson.optJSONObject("archive");
            if(archiveJSON != null) {
                Object object = parserManager.parse(new ConfigGenericViewParser(), archiveJSON, null);
                if(object instanceof PSConfigGenericView) {
                    mResult.archive = (PSConfigGenericView)object;
                }
            }
            JSONObject bookmarksJSON = mRootJson.optJSONObject("bookmarks");
            if(bookmarksJSON != null) {
                Object object = parserManager.parse(new ConfigGenericViewParser(), bookmarksJSON, null);
                if(object instanceof PSConfigGenericView) {
                    mResult.bookmarks = (PSConfigGenericView)object;
                }
            }
            JSONObject downloadsJSON = mRootJson.optJSONObject("downloads");
            if(downloadsJSON != null) {
                Object object = parserManager.parse(new ConfigGenericViewParser(), downloadsJSON, null);
                if(object instanceof PSConfigGenericView) {
                    mResult.downloads = (PSConfigGenericView)object;
                }
            }
            JSONObject searchJSON = mRootJson.optJSONObject("search");
            if(searchJSON != null) {
                Object object = parserManager.parse(new ConfigGenericViewParser(), searchJSON, null);
                if(object instanceof PSConfigGenericView) {
                    mResult.search = (PSConfigGenericView)object;
                }
            }
            JSONObject articlesJSON = mRootJson.optJSONObject("articles");
            if(articlesJSON != null) {
                Object object = parserManager.parse(new ConfigGenericReaderParser(), articlesJSON, null);
                if(object instanceof PSConfigGenericReader) {
                    mResult.articles = (PSConfigGenericReader)object;
                }
            }
            JSONObject defaultsJSON = mRootJson.optJSONObject("defaults");
            if(defaultsJSON != null) {
                Object object = parserManager.parse(new ConfigDefaultsParser(), defaultsJSON, null);
                if(object instanceof PSConfigDefaults) {
                    mResult.defaults = (PSConfigDefaults)object;
                }
            }
            boolean rtl = false;
            // getBoolean accepts a boolean or the strings "true" and "false", and throws when the
            // key is missing or holds anything else, so the catch handles both the "system" string
            // and the absent case.
            try {
                rtl = mRootJson.getBoolean("isRightToLeft");
            } catch (Throwable t) {
                String rtlStr = mRootJson.optString("isRightToLeft");
                if("system".equalsIgnoreCase(rtlStr)) {
                    // With "system", the is_right_to_left boolean resource decides; any other
                    // string, or a missing key, takes the mode already held by
                    // ReaderManagerInstance.
                    rtl = ReaderManagerInstance.getInstance().getApplicationContext().getResources().getBoolean(R.bool.is_right_to_left);
                }
                else {
                    rtl = ReaderManagerInstance.getInstance().isRightToLeftMode();
                }
            } finally {
                // The finally block assigns rtl even if the fallback lookup throws; that exception
                // still reaches the outer catch, which skips the screenshot and toast settings.
                mResult.isRightToLeft = rtl;
            }

            // Screenshots are off unless the key allows them, and a debug build forces them on
            // regardless of the JSON.
            boolean allowScreenshots = false;
            try
            {
                if(mRootJson.has("allowScreenShots")) {
                    allowScreenshots = mRootJson.optBoolean("allowScreenShots");
                }
                if(PSUtils.isDebug()) {
                    allowScreenshots = true;
                }
            }catch(Throwable t)
            {
                // A failure here is reported locally, so the value reached so far is still applied
                // and showToasts is still read.
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
            mResult.setAllowScreenshots(allowScreenshots);

            // Toasts default to shown when the key is missing or is not a boolean.
            mResult.showToasts = mRootJson.optBoolean("showToasts", true);

        }catch(Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }

}
