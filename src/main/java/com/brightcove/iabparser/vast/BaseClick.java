package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Common parsing for click elements: an optional id attribute plus URL text. Subclasses supply the
 * element name used for messages and for closing the tag.
 */
public abstract class BaseClick extends XppBase {
    protected String id;

    protected String text;

    protected URI textAsUri;

    public BaseClick(XmlPullParser xpp) {
        super(xpp);
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the contents of this element represented as a URI.
     *
     * @return The URI of the element's text or null if there is no content.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Get attributes
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String attrName = xpp.getAttributeName(i);
            String attrValue = xpp.getAttributeValue(i);
            if (attrName.equals("id")) {
                id = attrValue;
            } else {
                processUnexpectedAttribute(attrName);
            }
        }
        // Get text
        int eventType = getNextTextEvent();
        text = getXppText();
        // Empty text yields a null URI rather than a validation failure.
        textAsUri = !text.isEmpty() ? validateUri(getElementName(), text) : null;
        finish(eventType, getElementName());
    }
}
