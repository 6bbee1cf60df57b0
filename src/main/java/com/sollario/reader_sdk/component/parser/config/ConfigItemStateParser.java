/*
 * Turns one JSON object into a PSConfigItemState that describes how a config item looks and
 * behaves: colours, font, size, margins, visibility, orientation options and an optional action.
 * When a default state is set, it is cloned first, and each key present in the JSON overrides only
 * its own field, so absent keys keep the template's values. The nested "action" object is handed
 * to ConfigActionParser through the parser manager, and margins are scaled by the screen density
 * of the application context. Any failure is wrapped in a ContentException and reported, and the
 * state built up to that point is still returned.
 */
package com.sollario.reader_sdk.component.parser.config;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.PSConfigAction;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.utilities.ColourUtils;
import com.sollario.utilities.DeviceUtils;

import org.json.JSONObject;

/**
 * Parser for a single item state; it works on the inherited fields mRootJson, mResult, mDefault
 * and mParserManager.
 */
public class ConfigItemStateParser extends BasicParser<PSConfigItemState> {
    private static final String TAG = ConfigItemStateParser.class.getSimpleName();

    @Override
    public PSConfigItemState parse(Object pResult) {
        // The base parse call runs before any of the inherited fields below are read.
        super.parse(pResult);

        try {
            IParserManager parserManager = mParserManager;
            if(mDefault != null) {
                // Overrides are applied to a clone rather than to mDefault itself, so every key
                // missing from the JSON keeps the template's value; without a template, the new
                // object's initial values act as the fallback.
                mResult = mDefault.clone();
            }
            else {
                mResult = new PSConfigItemState();
            }

            // The has() check means the boolean is written only when the key exists; the true
            // fallback applies only when the value is present but is not a boolean.
            if(mRootJson.has("enabled")) {
                mResult.enabled = mRootJson.optBoolean("enabled", true);
            }
            if(mRootJson.has("phoneDOO")) {
                // A present orientation key always reaches getDisplayOrientationOption, even when
                // its value is empty.
                String value = mRootJson.optString("phoneDOO", "");
                mResult.phoneDOO = PSConfigItemState.getDisplayOrientationOption(value);
            }
            if(mRootJson.has("tabletDOO")) {
                String value = mRootJson.optString("tabletDOO", "");
                mResult.tabletDOO = PSConfigItemState.getDisplayOrientationOption(value);
            }

            // The "logoURL" key is stored into the url field; an empty or missing value leaves the
            // template's URL in place.
            String logoURL = mRootJson.optString("logoURL","");
            if(!TextUtils.isEmpty(logoURL)) {
                mResult.url = logoURL;
            }
            String tintColour = mRootJson.optString("tintColor","");
            if(!TextUtils.isEmpty(tintColour)) {
                // Colour strings are converted by ColourUtils.convertRgbToColour; an empty string
                // skips the call entirely.
                mResult.tintColor = ColourUtils.convertRgbToColour(tintColour);
            }
            String textColor = mRootJson.optString("textColor","");
            if(!TextUtils.isEmpty(textColor)) {
                mResult.textColor = ColourUtils.convertRgbToColour(textColor);
            }

            // The camel-case key is tried first and the all-lowercase "backgroundcolor" only as a
            // fallback, so when both are present the first one wins.
            String background = mRootJson.optString("backgroundColor","");
            if(TextUtils.isEmpty(background)) {
                background = mRootJson.optString("backgroundcolor", "");
            }
            // With no colour in either key, the template's colour is kept, except that a value of
            // -999 is replaced by transparent.
            if(!TextUtils.isEmpty(background)) {
                mResult.backgroundColor = ColourUtils.convertRgbToColour(background);
            }
            else if(mResult.backgroundColor == -999) {
                mResult.backgroundColor = Color.TRANSPARENT;
            }
            // Numeric fields use -1 as the not-present marker, so an explicit -1 in the JSON is
            // ignored just like a missing key; heightPercent, fontSize, priority and size all
            // follow this rule.
            int heightPercent = mRootJson.optInt("heightPercent", -1);
            if(heightPercent != -1) {
                mResult.heightPercentage = heightPercent;
            }
            if(mRootJson.has("isSquare")) {
                mResult.isSquare = mRootJson.optBoolean("isSquare", false);
            }
            String label = mRootJson.optString("label","");
            if(!TextUtils.isEmpty(label)) {
                mResult.label = label;
            }
            String font = mRootJson.optString("font","");
            if(!TextUtils.isEmpty(font)) {
                mResult.font = font;
            }
            int fontSize = mRootJson.optInt("fontSize",-1);
            if(fontSize != -1) {
                mResult.fontSize = fontSize;
            }
            // Once the key exists, the style is always overwritten: unknown text such as
            // "underline" matches none of the comparisons and yields Typeface.NORMAL rather than
            // keeping the template's style.
            if(mRootJson.has("fontStyle")) {
                int resultStyle = Typeface.NORMAL;
                String fontStyle = mRootJson.optString("fontStyle","normal");
                if(fontStyle.equalsIgnoreCase("italic")) {
                    // Italic.
                    resultStyle = Typeface.ITALIC;
                }
                else if (fontStyle.equalsIgnoreCase("bold")) {
                    // Bold.
                    resultStyle = Typeface.BOLD;
                }
                else if(fontStyle.equalsIgnoreCase("bolditalic")) {
                    // Bold Italic.
                    resultStyle = Typeface.BOLD_ITALIC;
                }
                mResult.fontStyle = resultStyle;
            }
            int priority = mRootJson.optInt("priority", -1);
            if(priority != -1) {
                mResult.priority = priority;
            }
            if(mRootJson.has("overflow")) {
                mResult.overflow = mRootJson.optBoolean("overflow", false);
            }
            if(mRootJson.has("hidden")) {
                mResult.hidden = mRootJson.optBoolean("hidden", false);
            }
            if(mRootJson.has("clickable")) {
                mResult.clickable = mRootJson.optBoolean("clickable", true);
            }
            int size = mRootJson.optInt("size", -1);
            if(size != -1) {
                mResult.size = size;
            }
            int minWidth = mRootJson.optInt("size", -1);
            if(minWidth != -1) {
                mResult.minWidth = minWidth;
            }
            JSONObject actionJSON = mRootJson.optJSONObject("action");
            if(actionJSON != null) {
                // The nested action is parsed by ConfigActionParser through the same parser
                // manager; a result that is not a PSConfigAction leaves the existing action
                // untouched.
                Object object = parserManager.parse(new ConfigActionParser(), actionJSON, null);
                if (object instanceof PSConfigAction) {
                    mResult.action = (PSConfigAction) object;
                }
            }
            // Without a fallback argument, optString returns an empty string for a missing key,
            // and the isEmpty check then skips it.
            String textAlign = mRootJson.optString("textAlign");
            if(!TextUtils.isEmpty(textAlign)) {
                mResult.mTextAlignment = textAlign;
            }
            JSONObject marginJson = mRootJson.optJSONObject("margin");
            // Margins from the JSON are multiplied by the device density scale; for example, a
            // margin of 5 at scale 1.5 gives Math.round(7.5) = 8 pixels.
            float scale = DeviceUtils.getScreenDensityScale(ReaderManagerInstance.getInstance().getApplicationContext());

            // The default margin comes from the itemConfig_defaultMargin integer resource and goes
            // through the same density scaling as JSON values.
            int defaultMargin = ReaderManagerInstance.getInstance().getApplicationContext().getResources().getInteger(R.integer.itemConfig_defaultMargin);
            if(marginJson != null) {
                // A single "margin" key sets all four sides to one value and takes precedence over
                // any per-side keys in the same object.
                if(marginJson.has("margin")) {
                    int margin = marginJson.optInt("margin", defaultMargin);
                    int convertedValue = Math.round(margin * scale);
                    mResult.mMarginLeft = convertedValue;
                    mResult.mMarginRight = convertedValue;
                    mResult.mMarginTop = convertedValue;
                    mResult.mMarginBottom = convertedValue;
                }
                else {
                    // Each side missing from the margin object falls back to the default resource
                    // value on its own.
                    int left = marginJson.optInt("marginLeft", defaultMargin);
                    int right = marginJson.optInt("marginRight", defaultMargin);
                    int top = marginJson.optInt("marginTop", defaultMargin);
                    int bottom = marginJson.optInt("marginBottom", defaultMargin);

                    mResult.mMarginLeft = Math.round(left * scale);
                    mResult.mMarginRight = Math.round(right * scale);
                    mResult.mMarginTop = Math.round(top * scale);
                    mResult.mMarginBottom = Math.round(bottom * scale);
                }
            }
            else {
                // Simply set default margins.
                int defMarg = Math.round(defaultMargin * scale);
                // Without a margin object, every side is reset to the scaled default, which
                // replaces any margins carried over from the cloned template.
                mResult.mMarginLeft = defMarg;
                mResult.mMarginRight = defMarg;
                mResult.mMarginTop = defMarg;
                mResult.mMarginBottom = defMarg;
            }

        } catch (Throwable t) {
            // Because the exception is reported rather than rethrown, callers always get mResult
            // back, possibly holding only the fields set before the failure.
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }

        return mResult;
    }
}
