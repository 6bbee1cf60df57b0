package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a VMAP Tracking element, which must carry exactly one attribute, named "event".
 */
public class Tracking extends XppBase {

    private String event;

    public Tracking(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Returns the value of the attribute.
     */
    public String getEvent() {
        return event;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // If there's one, and only one, attribute.
        if (xpp.getAttributeCount() == 1 && xpp.getAttributeName(0).equals("event")) {
            event = xpp.getAttributeValue(0);
        } else {
            throwException("There must be one, and only one attribute: \"event\".", null);
        }

        // Finish parsing this tracking.
        finish("Tracking");
    }

}
