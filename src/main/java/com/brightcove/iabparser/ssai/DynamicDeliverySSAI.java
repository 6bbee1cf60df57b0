package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;

/**
 * Designate DynamicDeliverySSAI as a Brightcove-specific SSAI implementation.
 */
public class DynamicDeliverySSAI extends BrightcoveSSAI {
    /**
     * Create a new instance of the Brightcove-specific SSAI implementation.
     *
     * @param xpp parser
     */
    public DynamicDeliverySSAI(@NonNull XmlPullParser xpp) {
        // The parsing rules come from BrightcoveSSAI; this class only supplies the extension name.
        super(xpp);
    }

    @Override
    protected String getExtensionName() {
        // This name is checked by finish when parsing ends.
        return "Brightcove";
    }
}
