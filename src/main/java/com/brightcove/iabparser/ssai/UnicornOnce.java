/*
 * An SSAI extension that differs from its BrightcoveSSAI parent only in its extension name.
 */
package com.brightcove.iabparser.ssai;

import org.xmlpull.v1.XmlPullParser;

public class UnicornOnce extends BrightcoveSSAI {
    public UnicornOnce(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    protected String getExtensionName() {
        return "unicornOnce";
    }
}
