package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a VMAP AdTagURI, whose text is a URI that may be empty.
 */
public class AdTagURI extends XppBase {

    private String text;

    private URI textAsUri;

    public AdTagURI(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Returns the {@link String} value from the <AdTagURI> element or {@code null} if there is
     * none.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the {@link URI} value from the <AdTagURI> element or {@code null} if there is none.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        int eventType = getNextTextEvent();

        // getXppText is expected to return a non-null string, since isEmpty() is called on it
        // without a null check.
        text = getXppText(); // Non-required text element.

        textAsUri = null;

        // Empty text leaves textAsUri null instead of passing "" to validateUri.
        if (!text.isEmpty()) {
            textAsUri = validateUri("AdTagURI", text);
        }

        finish(eventType, "AdTagURI");
    }
}
