/*
 * Reads an ad-source placeholder element whose durationMs and adSource child elements fill the two
 * fields, and sends any other child to processUnexpectedElement. parse handles one child start tag
 * at a time, then passes the last event read and the class name to finish.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AdSourcePlaceholder extends XppBase {

    public static final String TAG = AdSourcePlaceholder.class.getSimpleName();

    static final String VALUE_AD_SOURCE = "adSource";
    static final String VALUE_DURATION_MS = "durationMs";

    /**
     * Boxed as a Long, so it stays null until a durationMs child is read and callers can tell
     * absence from a zero duration.
     */
    private Long durationMs;
    private String adSource;

    public AdSourcePlaceholder(@NonNull final XmlPullParser xpp) {
        super(xpp);
    }

    @Nullable
    public String getAdSource() {
        return adSource;
    }

    @Nullable
    public Long getDurationMs() {
        return durationMs;
    }

    @Override
    protected void parse() throws XmlPullParserException {
        int event = getNextElementEvent();
        // Each pass handles one child start tag. The loop stops on the first event that is not a
        // start tag, and finish receives that event.
        while (event == XmlPullParser.START_TAG) {
            final String eventName = xpp.getName();
            switch (eventName) {
                case VALUE_DURATION_MS:
                    // getElement receives the current field value along with the tag name, so a
                    // repeated durationMs child is handed the value read earlier.
                    durationMs = getElement(VALUE_DURATION_MS, durationMs);
                    break;
                case VALUE_AD_SOURCE:
                    adSource = getElement(VALUE_AD_SOURCE, adSource);
                    break;
                default:
                    processUnexpectedElement(eventName);
                    break;
            }
            event = getNextElementEvent();
        }
        finish(event, AdSourcePlaceholder.class.getSimpleName());
    }

    @Override
    public String toString() {
        return "AdSourcePlaceholder{" +
                "durationMs=" + durationMs +
                ", adSource='" + adSource + '\'' +
                '}';
    }
}
