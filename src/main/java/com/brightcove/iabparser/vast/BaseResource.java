package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Common parsing for resource elements whose whole content is one URL or text value.
 */
public abstract class BaseResource extends XppBase {

    private String text;
    private URI textAsUri;

    public BaseResource(XmlPullParser xpp) {
        super(xpp);
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the contents of this element represented as a URI.
     *
     * @return The URI of this element's text or null if there is no content.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    protected void parse() throws XmlPullParserException {
        int eventType = getNextTextEvent();
        text = getXppText();
        // Empty content leaves textAsUri null instead of being validated.
        textAsUri = !text.isEmpty() ? validateUri(getElementName(), text) : null;
        finish(eventType, getElementName());
    }
}
