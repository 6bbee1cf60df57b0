/*
 * Builds a PSConfigTabBarSettings from the JSON root prepared by BasicParser.parse, turning three
 * RGB strings into colours for the tab text, the selected tab text and the hairline. Errors thrown
 * while reading are wrapped in a ContentException and sent to ReaderManager.reportError, and the
 * method still returns mResult.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigTabBarSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.utilities.ColourUtils;

/**
 *
 * Parse json for tab bar settings
 * (String) tabTextColor
 * (String) selectedTabTextColor
 * (String) hairLineColor
 */

public class ConfigTabSettingsParser extends BasicParser<PSConfigTabBarSettings>
{
    private static final String TAG = ConfigTabSettingsParser.class.getSimpleName();

    @Override
    public PSConfigTabBarSettings parse(Object xmlString) {
        super.parse(xmlString);

        try
        {
            // Without a root no settings object is made. With one, a missing key reaches
            // ColourUtils.convertRgbToColour as an empty string, so that converter alone decides
            // the colour for empty or malformed input.
            if (mRootJson != null)
            {
                mResult = new PSConfigTabBarSettings();
                mResult.mHairlineColor = ColourUtils.convertRgbToColour(mRootJson.optString("hairLineColor", ""));
                mResult.mSelectedTabTextColor = ColourUtils.convertRgbToColour(mRootJson.optString("selectedTabTextColor", ""));
                mResult.mTabTextColor = ColourUtils.convertRgbToColour(mRootJson.optString("tabTextColor", ""));
            }
        }
        catch(Throwable e)
        {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        return mResult;
    }
}
