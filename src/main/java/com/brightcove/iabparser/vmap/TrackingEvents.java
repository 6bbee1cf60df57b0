/*
 * Collects Tracking children into a list in document order and sends any other child to
 * processUnexpectedElement. The loop ends at the first event that is not a start tag, and finish
 * receives it.
 */
package com.brightcove.iabparser.vmap;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TrackingEvents extends XppBase {

    /**
     * Created empty and returned directly by the getter, so with no Tracking children callers see
     * an empty list, not null.
     */
    private final List<Tracking> trackingEvents = new ArrayList<>();

    public TrackingEvents(XmlPullParser xpp) {
        super(xpp);
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            final String name = xpp.getName();
            if (name.equals("Tracking")) {
                processInlineElementList(name, Tracking.class, trackingEvents);
            } else {
                processUnexpectedElement(name);
            }

            eventType = getNextElementEvent();
        }

        finish(eventType, "TrackingEvents");
    }

}
