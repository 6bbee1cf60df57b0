/*
 * Parses a NonLinearAds element by looping over its child start tags. A TrackingEvents wrapper
 * fills the tracking list from its Tracking children, and each NonLinear tag goes straight into
 * the NonLinear list. Any other tag goes to processUnexpectedElement, and finish then closes the
 * element.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NonLinearAds extends XppBase {

    private final List<Tracking> trackingEvents = new ArrayList<>();
    private final List<NonLinear> nonLinearList = new ArrayList<>();

    public NonLinearAds(XmlPullParser xpp) {
        super(xpp);
    }

    public List<NonLinear> getNonLinearList() {
        return nonLinearList;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int event = getNextElementEvent();

        // The loop ends at the first event that is not a start tag, and finish then checks that
        // event.
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            if (name.equals("TrackingEvents")) {
                processWrappedElementList(name, "Tracking", Tracking.class, trackingEvents);
            } else if (name.equals("NonLinear")) {
                processInlineElementList(name, NonLinear.class, nonLinearList);
            } else {
                processUnexpectedElement(name);
            }
            event = getNextElementEvent();
        }

        finish(event, "NonLinearAds");
    }
}
