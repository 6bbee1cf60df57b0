/*
 * Reads a timed-text URL element, taking languageCode and type from attributes and the URL from
 * the element's text, then closes through finish under "timedTextURL". Attribute names match
 * case-sensitively, and others go to processUnexpectedAttribute.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimedTextURL extends XppBase {
    private String languageCode;
    private String type;
    private String url;

    public TimedTextURL(@NonNull final XmlPullParser xmlPullParser) {
        super(xmlPullParser);
        // Adds languageCode to the inherited attribute-name list.
        attributeNameList.addAll(Arrays.asList("languageCode"));
    }

    @Nullable
    public String getLanguageCode() {
        return languageCode;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        String name;
        String value;

        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            name = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);
            if (name.equals("languageCode")) {
                languageCode = value;
            } else if (name.equals("type")) {
                type = value;
            } else {
                processUnexpectedAttribute(name);
            }
        }

        // Must follow the attribute loop, since after this call the parser is no longer on the
        // start tag that holds the attributes.
        final int event = getNextTextEvent();
        url = getXppText();
        finish(event, "timedTextURL");
    }
}
