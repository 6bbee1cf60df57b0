/*
 * Collects every Verification child of an AdVerifications element into a list. Other children are
 * routed to processUnexpectedElement, and reading stops at the first event that is not a start
 * tag.
 */
package com.brightcove.iabparser.vast;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdVerifications extends XppBase {
    public static final String TAG = "AdVerifications";
    /**
     * The list is final and the getter returns it directly, so callers see the parsed list itself
     * and can change it.
     */
    private final List<Verification> verifications = new ArrayList<>();

    public AdVerifications(XmlPullParser xpp) {
        super(xpp);
    }

    public List<Verification> getVerifications() {
        return verifications;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int eventType = getNextElementEvent();

        while (eventType == XmlPullParser.START_TAG) {
            String elementName = xpp.getName();
            if ("Verification".equals(elementName)) {
                processInlineElementList(elementName, Verification.class, verifications);
            } else {
                processUnexpectedElement(elementName);
            }
            eventType = getNextElementEvent();
        }

        // An empty list is only logged; parsing carries on and finish still runs.
        if (verifications.size() == 0) {
            Log.e(TAG, "The AdVerifications element cannot be empty. Ad playback will not be affected. Open Measurement ad tracking may be affected.");
        }

        finish(eventType, TAG);
    }
}
