/*
 * Reads one key/value pair from the key and value attributes of a parameter element. Any other
 * attribute goes to processUnexpectedAttribute, and the element closes with finish("parameter").
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handler for RequestParameter
 */
public class Parameter extends XppBase {
    private String key;
    private String value;

    public Parameter(@NonNull XmlPullParser xpp) {
        super(xpp);
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        String attrName;
        String attrVal;

        for (int i = 0; i < xpp.getAttributeCount(); i++)  {
            attrName = xpp.getAttributeName(i);
            attrVal = xpp.getAttributeValue(i);

            // ensure that key and/or value are not already set
            if ((attrName.equals("key") && key != null) ||
                    (attrName.equals("value") && value != null)) {
                throwException(String.format("Attribute overwrite exception. Current: key=%s, value=%s; New: key=%s, value=%s",
                        key, value, attrName, attrVal));
            }

            if (attrName.equals("key")) {
                key = attrVal;
            } else if (attrName.equals("value")) {
                value = attrVal;
            } else {
                processUnexpectedAttribute(attrName);
            }
        }

        finish("parameter");
    }
}
