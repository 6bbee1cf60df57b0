package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

/**
 * This element contains a URI for a pixel that is fired on user click/tap on the non-linear ad unit
 */
public class NonLinearClickTracking extends BaseClick {
    public NonLinearClickTracking(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "NonLinearClickTracking";
    }
}
