package com.brightcove.iabparser.vast;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a VAST Wrapper ad; VASTAdTagURI is handled here and every other child is left to BaseAd.
 */
public class Wrapper extends BaseAd {

    private String text;

    private URI textAsUri;

    public Wrapper(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Returns the URL value from the <VASTAdTagURI> tag as a {@link String}.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the URL value from the <VASTAdTagURI> tag as a {@link URI}.
     */
    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        int eventType;
        for (eventType = getNextElementEvent();
             eventType == XmlPullParser.START_TAG;
             eventType = getNextElementEvent()) {

            final String name = xpp.getName();
            if ("VASTAdTagURI".equals(name)) {
                // text is converted to a URI straight away, so both getters reflect the same tag.
                text = getElement(name, text);
                textAsUri = validateUri("Wrapper", text);
            } else {
                // Any child other than VASTAdTagURI is delegated to BaseAd, which is expected to
                // consume that whole element.
                super.parse("Wrapper");
            }
        }

        // Finish parsing this Wrapper.
        finish(eventType, "Wrapper");
    }
}
