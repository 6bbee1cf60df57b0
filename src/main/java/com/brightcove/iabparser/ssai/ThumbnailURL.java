/*
 * Reads a thumbnail element: type, width, height and bandwidth come from attributes, matched after
 * lower-casing, and the element's text becomes the URL. Numeric attributes go through
 * getIntegerValue. The parser then advances to the text event, getXppText supplies the URL, and
 * finish closes the element under TAG.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import java.util.Arrays;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThumbnailURL extends XppBase {
    /**
     * Also the element name passed to finish.
     */
    public static final String TAG = "thumbnailURL";

    private static final String TYPE = "type";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String BANDWIDTH = "bandwidth";

    private String type;
    /**
     * Stays 0 when the attribute is absent, while a present but unparsable value gives -1, so the
     * two cases can be told apart.
     */
    private int width;
    private int height;
    private int bandwidth;
    private String url;

    public ThumbnailURL(@NonNull final XmlPullParser xpp) {
        super(xpp);
        attributeNameList.addAll(Arrays.asList(TYPE, WIDTH, HEIGHT, BANDWIDTH));
    }

    /**
     * Falls back to -1 when parsing fails: "640" gives 640, while "abc", "1.5" or null give -1.
     */
    private int getIntegerValue(@Nullable String value) {
        int result = -1;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            // Do Nothing
        }

        return result;
    }

    public int getBandwidth() {
        return bandwidth;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        String attributeName;
        String attributeValue;
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            // Lower-casing with Locale.ROOT lets "Width" or "WIDTH" match regardless of the device
            // locale. The lower-cased name is also what gets reported as unexpected.
            attributeName = xpp.getAttributeName(i).toLowerCase(Locale.ROOT);
            attributeValue = xpp.getAttributeValue(i);
            switch (attributeName) {
                case TYPE:
                    type = attributeValue;
                    break;
                case WIDTH:
                    width = getIntegerValue(attributeValue);
                    break;
                case HEIGHT:
                    height = getIntegerValue(attributeValue);
                    break;
                case BANDWIDTH:
                    bandwidth = getIntegerValue(attributeValue);
                    break;
                default:
                    processUnexpectedAttribute(attributeName);
                    break;
            }
        }

        // Attributes are read first because advancing the parser moves it past the start tag that
        // holds them.
        final int event = getNextTextEvent();
        url = getXppText();
        finish(event, TAG);
    }
}
