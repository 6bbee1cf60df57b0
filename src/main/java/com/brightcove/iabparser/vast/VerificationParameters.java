package com.brightcove.iabparser.vast;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Represents the `VerificationParameters` element. Holds the `text` contained within this node.
 */
public class VerificationParameters extends XppBase {

    /**
     * Used both as the log tag and as the element name checked by finish().
     */
    public static final String TAG = VerificationParameters.class.getSimpleName();

    /**
     * Starts empty rather than null, so getText() returns "" when parsing fails before the text is
     * built.
     */
    private String text = "";

    public VerificationParameters(XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Returns all of the {@link String} data contained within the {@link VerificationParameters}.
     *
     * @return A {@link String} representing all of the data contained within the
     * {@link VerificationParameters}.
     */
    public String getText() {
        return text;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        try {
            xpp.getName(); // Open node.
            StringBuilder builder = new StringBuilder();
            // nextToken() is used instead of next() so that CDATA sections are reported separately
            // and can be kept.
            int eventType = xpp.nextToken();
            // Stream through tokens until we reach the end of the "VerificationParameters" node.
            while (eventType != XmlPullParser.END_TAG) {
                // Comments, processing instructions and other tokens are skipped; only text and
                // CDATA are joined, in document order.
                if (eventType == XmlPullParser.TEXT || eventType == XmlPullParser.CDSECT) {
                    // If this token contains text, append it to our builder.
                    builder.append(xpp.getText());
                }
                // A nested start tag does not stop the loop; only the first end tag does.
                eventType = xpp.nextToken();
            }

            this.text = builder.toString();

            // Finish parsing this node.
            finish(eventType, TAG);
        } catch (Exception e) {
            // Any failure, including a strict-mode exception from finish(), is logged and
            // swallowed, so the caller never sees it.
            Log.e(TAG, "Invalid VerificationParameters element.", e);
        }
    }
}
