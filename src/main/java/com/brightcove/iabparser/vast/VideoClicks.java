/*
 * Parses a VideoClicks element by looping over its child start tags. A ClickThrough is kept as a
 * single value, and each ClickTracking and CustomClick is appended to its list. Any other child
 * goes to processUnexpectedElement. The loop ends at the first event that is not a start tag, and
 * that event is handed to finish.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VideoClicks extends XppBase {

    /**
     * Created empty and returned as is by its getter, so callers get an empty list, not null, when
     * no ClickTracking child appears.
     */
    private final List<ClickTracking> clickTrackingList = new ArrayList<>();

    private final List<CustomClick> customClick = new ArrayList<>();

    private ClickThrough clickThrough;

    public VideoClicks(XmlPullParser xpp) {
        super(xpp);
    }

    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    public List<ClickTracking> getClickTrackingList() {
        return clickTrackingList;
    }

    public List<CustomClick> getCustomClick() {
        return customClick;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            final String name = xpp.getName();
            switch (name) {
                case "ClickThrough":
                    clickThrough =
                        (ClickThrough) getElement(name, ClickThrough.class, clickThrough);
                    break;
                case "ClickTracking":
                    processInlineElementList(name, ClickTracking.class, clickTrackingList);
                    break;
                case "CustomClick":
                    processInlineElementList(name, CustomClick.class, customClick);
                    break;
                default:
                    processUnexpectedElement(name);
            }
            eventType = getNextElementEvent();
        }

        finish(eventType, "VideoClicks");
    }
}
