/*
 * Parses ClickThrough elements with BaseClick's id and URI-text handling; only the element name
 * differs.
 */
package com.brightcove.iabparser.vast;

import org.xmlpull.v1.XmlPullParser;

public class ClickThrough extends BaseClick {
    public ClickThrough(XmlPullParser xpp) {
        super(xpp);
    }

    @Override
    public String getElementName() {
        return "ClickThrough";
    }
}
