/*
 * Reads one Extension element into a model. The type attribute is resolved first, then parse walks
 * every token up to the matching Extension end tag. AdSourcePlaceholder, nested Extension and, for
 * the AdVerifications type only, any other child element are handed to getElement, which builds
 * and parses them on the shared parser. Text, CDATA and the toString of each parsed child are
 * concatenated into text. Failures are logged, and rethrown only when the static strict flag is
 * set.
 */
package com.brightcove.iabparser.common;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;
import com.brightcove.iabparser.ssai.AdSourcePlaceholder;
import com.brightcove.iabparser.vast.AdVerifications;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Extension extends XppBase {

    protected static final String TAG = "Extension";

    private AdSourcePlaceholder adSourcePlaceholder;

    private String type;

    private AdVerifications adVerifications;

    private Extension extension;

    private String text;

    public Extension(final XmlPullParser xmlPullParser) {
        super(xmlPullParser);
    }

    // Starts from Unknown, so an element without a type attribute reports UNKNOWN. Any type value
    // other than AdVerifications becomes Unsupported, and other attributes are ignored.
    private void parseAttributes() {
        type = Type.UNKNOWN.toString();
        for (int index = 0; index < xpp.getAttributeCount(); index++) {
            final String name = xpp.getAttributeName(index);
            String value = xpp.getAttributeValue(index);
            switch (name) {
                case "type":
                    if (value.equals(Type.AD_VERIFICATIONS.toString())) {
                        type = value;
                    } else {
                        type = Type.UNSUPPORTED.toString();
                    }
                    break;
            }
        }
    }

    public AdSourcePlaceholder getAdSourcePlaceholder() {
        return adSourcePlaceholder;
    }

    public AdVerifications getAdVerifications() {
        return adVerifications;
    }

    public String getText() {
        return text;
    }

    public Object getExtension() {
        return extension;
    }

    // Falls back to UNSUPPORTED when the stored string matches no constant, including when it is
    // still null because parse has not run.
    public Type getTypeAsEnum() {
        Type type;
        try {
            type = Type.getTypeOf(this.type);
        } catch (Exception e) {
            type = Type.UNSUPPORTED;
        }
        return type;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        try {
            parseAttributes();
            int event;
            String name;
            // nextToken rather than next is used so that CDATA sections arrive as their own events
            // and are kept in the text.
            event = xpp.nextToken();
            text = "";
            final StringBuilder sb = new StringBuilder();
            while (!(event == XmlPullParser.END_TAG && xpp.getName().equals("Extension"))) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        name = xpp.getName();
                        if ("AdSourcePlaceholder".equals(name)) {
                            adSourcePlaceholder = getElement("AdSourcePlaceholder",
                                    AdSourcePlaceholder.class, adSourcePlaceholder);
                            sb.append(adSourcePlaceholder.toString());
                        } else if ("Extension".equals(name)) {
                            // getElement accepts an existing Extension, so a second nested
                            // Extension replaces the first instead of failing.
                            extension = getElement(name, Extension.class, extension);
                            sb.append(extension.toString());
                        } else {
                            // Under any other type an unknown child is not consumed as an element;
                            // the loop steps through its tokens one by one, so only its text ends
                            // up in text.
                            if (type.equals(Type.AD_VERIFICATIONS.toString())) {
                                adVerifications = getElement(name, AdVerifications.class, adVerifications);
                                sb.append(adVerifications.toString());
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                        sb.append(xpp.getText());
                        break;
                }
                event = xpp.nextToken();
            }
            text = sb.toString();
            validateType("Extension", getTypeAsEnum(), type);
            // The loop only exits on the Extension end tag, so this check passes whenever the loop
            // ends without an exception.
            finish(event, "Extension");
        } catch (Exception e) {
            Log.w(TAG, "Invalid Extension element.", e);
            // Outside strict mode the error is swallowed and the fields keep whatever was parsed
            // before the failure.
            if (strict) {
                throwException("Invalid Extension element.", e);
            }
        }
    }

    // The toString of each constant gives the literal that is compared against the type attribute.
    public enum Type {
        UNSUPPORTED("Unsupported"), AD_VERIFICATIONS("AdVerifications"), UNKNOWN("Unknown");

        private final String realType;

        Type(final String realType) {
            this.realType = realType;
        }

        /**
         * Throws IllegalArgumentException for an unmatched or null string; getTypeAsEnum turns
         * that into UNSUPPORTED.
         */
        public static Type getTypeOf(String type) {
            for (Type rt : Type.values()) {
                if (rt.toString().equals(type)) {
                    return rt;
                }
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String toString() {
            return realType;
        }
    }
}
