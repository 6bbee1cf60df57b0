/*
 * Parses an IconClicks element by looping over its children. It keeps one IconClickThrough string
 * with its URI and appends each IconClickTracking to two parallel lists, one of strings and one of
 * URIs. An unknown child throws an exception, and finish closes the element.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IconClicks extends XppBase {

    private static final String ELEMENT_NAME = "IconClicks";

    private static final String ELEMENT_ICON_CLICK_THROUGH = "IconClickThrough";
    private static final String ELEMENT_ICON_CLICK_TRACKING = "IconClickTracking";

    private String iconClickThrough;
    private URI iconClickThroughAsUri;
    /**
     * Index i in this list and in the URI list below refers to the same tracking element, because
     * entries are added to both together.
     */
    private final List<String> iconClickTrackingList = new ArrayList<>();
    private final List<URI> iconClickTrackingAsUriList = new ArrayList<>();

    public IconClicks(XmlPullParser xpp) {
        super(xpp);
    }

    public String getIconClickThrough() {
        return iconClickThrough;
    }

    public URI getIconClickThroughAsUri() {
        return iconClickThroughAsUri;
    }

    public List<URI> getIconClickTrackingAsUriList() {
        return iconClickTrackingAsUriList;
    }

    public List<String> getIconClickTrackingList() {
        return iconClickTrackingList;
    }

    //: Overrides --------------------------------------------------------------

    @Override
    protected final void parse() throws XmlPullParserException {
        String aName;
        int eventType;

        eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            aName = xpp.getName();
            switch (aName) {
                case ELEMENT_ICON_CLICK_TRACKING:
                    // null is passed as the prior value, unlike IconClickThrough below, so each
                    // tracking entry is read on its own.
                    String str = getElement(aName, (String) null);
                    URI uri = validateUri(ELEMENT_NAME, str);
                    // When either the string or its URI is null, neither list gets an entry, so
                    // the two lists stay the same length and aligned.
                    if (str != null && uri != null) {
                        iconClickTrackingList.add(str);
                        iconClickTrackingAsUriList.add(uri);
                    }
                    break;
                case ELEMENT_ICON_CLICK_THROUGH:
                    // A second IconClickThrough receives the current value as its prior value, and
                    // the URI is recomputed from the result.
                    iconClickThrough = getElement(aName, iconClickThrough);
                    iconClickThroughAsUri = validateUri(ELEMENT_NAME, iconClickThrough);
                    break;
                default:
                    throwException(String.format("Unexpected element encountered: <%s>", aName));
            }
            eventType = getNextElementEvent();
        }

        finish(eventType, ELEMENT_NAME);
    }
}
