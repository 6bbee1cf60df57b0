/*
 * Reads the element's text content into uri as a plain string, without URI validation, then hands
 * the event reached after the text to finish.
 */
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CustomAdData extends XppBase {

    private String uri;

    public CustomAdData(XmlPullParser xpp) {
        super(xpp);
    }

    public String getUri() {
        return uri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        final int next = getNextTextEvent();

        this.uri = getXppText();

        finish(next, "CustomAdData");
    }

}
