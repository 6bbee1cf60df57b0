/*
 * Takes the sessionID attribute of a debug element as the session id, then advances to the
 * element's text event and closes through finish. Other attributes are passed over without being
 * reported.
 */
package com.brightcove.iabparser.ssai;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BrightcoveDebug extends XppBase {
    public static final String TAG = BrightcoveDebug.class.getSimpleName();
    private static final String SESSION_ID = "sessionID";

    @Nullable private String sessionId;

    public BrightcoveDebug(@NonNull XmlPullParser xpp) {
        super(xpp);
        // Adds sessionID to the inherited attribute-name list for this element.
        attributeNameList.add(SESSION_ID);
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        String attribute;
        String value;
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            attribute = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);
            // Attributes with an empty name are skipped, and if sessionID appears more than once
            // the last value wins.
            if (!TextUtils.isEmpty(attribute)) {
                if (attribute.equals(SESSION_ID)) {
                    sessionId = value;
                }
            }
        }
        // Attributes are read before this step because advancing the parser moves it off the start
        // tag that holds them.
        final int event = getNextTextEvent();
        finish(event, BrightcoveDebug.class.getSimpleName());
    }
}
