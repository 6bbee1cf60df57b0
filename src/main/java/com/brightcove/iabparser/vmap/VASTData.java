/*
 * Wraps a single VAST child. The first child element is parsed as VAST if it has that name, and
 * any other name is passed to throwException. Exactly one child is looked at before the following
 * event is handed to finish.
 */
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;
import com.brightcove.iabparser.vast.VAST;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VASTData extends XppBase {

    private VAST vast;

    public VASTData(XmlPullParser xpp) {
        super(xpp);
    }

    public VAST getVAST() {
        return vast;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        int eventType = getNextElementEvent();

        // Expect a single child <VAST> element.
        if (eventType == XmlPullParser.START_TAG) {
            final String name = xpp.getName();

            if (name.equals("VAST")) {
                vast = getElement("VAST", VAST.class, vast);
            } else {
                throwException(String.format("Unexpected element: <%s>", name), null);
            }

            // Runs for any first child, so finish gets the event after it; a second child's start
            // tag would reach finish rather than being parsed.
            eventType = getNextElementEvent();
        }

        // Finish parsing this element.
        finish(eventType, "VASTData");
    }
}
