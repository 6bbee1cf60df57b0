/*
 * Collects each Impression child of a content-impressions element into a list of UnicornImpression
 * objects through processInlineElementList. Other children go to processUnexpectedElement, and
 * finish receives the ending event under the name "contentImpressions".
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ContentImpressions extends XppBase {

    @NonNull
    private final List<UnicornImpression> impressionList = new ArrayList<>();

    public ContentImpressions(@NonNull final XmlPullParser xpp) {
        super(xpp);
    }

    @NonNull
    public List<UnicornImpression> getImpressionList() {
        return impressionList;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int event = getNextElementEvent();
        while (event == XmlPullParser.START_TAG) {
            final String eventName = xpp.getName();
            // The match is case-sensitive, so a child named "impression" is treated as unexpected.
            if (eventName.equals("Impression")) {
                processInlineElementList(eventName, UnicornImpression.class, impressionList);
            } else {
                processUnexpectedElement(eventName);
            }
            event = getNextElementEvent();
        }
        finish(event, "contentImpressions");
    }
}
