/*
 * Parses an AdParameters element. It records the xmlEncoded attribute, reports any other attribute
 * through processUnexpectedAttribute, then keeps the element's text content as given.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdParameters extends XppBase {


    private String xmlEncoded;
    private String text;

    public AdParameters(XmlPullParser xpp) {
        super(xpp);
    }

    public String getText() {
        return text;
    }

    public String getXmlEncoded() {
        return xmlEncoded;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);
            if (attrName.equals("xmlEncoded")) {
                xmlEncoded = attrValue;
            } else {
                processUnexpectedAttribute(attrName);
            }
        }
        // The text event reached here is the one passed to finish, after getXppText has captured
        // the content.
        int eventType = getNextTextEvent();
        text = getXppText();
        finish(eventType, "AdParameters");
    }
}
