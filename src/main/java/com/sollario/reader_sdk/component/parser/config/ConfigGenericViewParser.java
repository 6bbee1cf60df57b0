/*
 * Specialises the shared view parser for generic views: getResult supplies a PSConfigGenericView
 * and parseSettings reads the "settings" object directly into PSConfigGenericViewSettings. Colour
 * strings are turned into colour values by ColourUtils.convertRgbToColour.
 */
package com.sollario.reader_sdk.component.parser.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericView;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericViewSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.utilities.ColourUtils;

import org.json.JSONObject;

public class ConfigGenericViewParser extends ConfigBasicParser<PSConfigGenericView, PSConfigGenericViewSettings> {

    private static final String TAG = ConfigGenericViewParser.class.getSimpleName();

    @Override
    protected PSConfigGenericView getResult() {
        return new PSConfigGenericView();
    }

    @Override
    public PSConfigGenericViewSettings parseSettings(JSONObject jsonSettings) {
        if (jsonSettings != null) {
            try {

                PSConfigGenericViewSettings settings = new PSConfigGenericViewSettings();

                settings.exists = jsonSettings.optBoolean("exists");
                // Missing "columns" gives 0, the same as the explicit default on bkgCornerRadius.
                settings.columns = jsonSettings.optInt("columns");
                settings.bkgCornerRadius = jsonSettings.optInt("bkgCornerRadius", 0);
                // Missing colour keys pass an empty string to the converter.
                settings.textColor = ColourUtils.convertRgbToColour(jsonSettings.optString("textColor", ""));
                settings.backgroundColor = ColourUtils.convertRgbToColour(jsonSettings.optString("backgroundColor", ""));
                settings.buttonColor = ColourUtils.convertRgbToColour(jsonSettings.optString("buttonColor", ""));
                settings.buttonTextColor = ColourUtils.convertRgbToColour(jsonSettings.optString("buttonTextColor", ""));
                // The JSON key is "selectionColor" while the field is selectionColour.
                settings.selectionColour = ColourUtils.convertRgbToColour(jsonSettings.optString("selectionColor", ""));

                // Returning inside the try means any exception yields null, never a half-filled
                // settings object; null input also returns null.
                return settings;

            } catch (Throwable t) {
                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        }
        return null;
    }
}
