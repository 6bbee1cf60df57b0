/*
 * Abstract parser for an SSAI extension element that carries all its data in attributes. parse
 * copies six known attributes into string fields and reports any other attribute through
 * processUnexpectedAttribute. It then converts contentlength and payloadlength to microseconds
 * with calculateLengthUs and calls finish with the name a subclass supplies through
 * getExtensionName. The microsecond fields hold real values only after parse has run, and the
 * deprecated lower-case getters delegate to the camel-case ones.
 */
package com.brightcove.iabparser.ssai;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for Brightcove BrightcoveSSAI extension.
 * <p>
 * <p/>
 * The following is a sample Brightcove BrightcoveSSAI block:
 * <p/>
 * <pre>
 * {@code
 * <Wrapper>
 *     ...
 *     <Extensions>
 *         ...
 *         <Extension type="Brightcove">
 *             <BrightcoveSSAI ttl="30s" />
 *         </Extension>
 *         ...
 *     </Extensions>
 * </Wrapper>
 * }
 * </pre>
 */
public abstract class BrightcoveSSAI extends XppBase {
    private static final String TAG = BrightcoveSSAI.class.getSimpleName();

    /**
     * Protected, unlike the other fields, so subclasses can read or set it directly.
     */
    protected String ttl;
    private String contentUri;
    private String contentLength;
    /**
     * Holds Long.MAX_VALUE when contentlength is absent or unparsable, and
     * getContentlengthAsPosition turns that into -1.
     */
    private long contentLengthUs;
    private String payloadLength;
    private long payloadLengthUs;
    private String contextId;
    private String contentType;

    BrightcoveSSAI(@NonNull final XmlPullParser xpp) {
        super(xpp);
        attributeNameList.addAll(Arrays.asList("ttl", "contenturi",
                                               "contentlength", "payloadlength",
                                               "contextid", "contenttype"));
    }

    /**
     * Converts a decimal seconds string to microseconds. It returns Long.MAX_VALUE for null, empty
     * or unmatched input, or when a number fails to parse.
     */
    private long calculateLengthUs(@Nullable String length) {
        long time = Long.MAX_VALUE;

        // Calculate the value of the content length in microseconds
        try {
            if (length != null && length.length() > 0) {
                // Try to parse seconds with four decimal places
                Pattern pattern = Pattern.compile("(\\d+)\\.(\\d{4})");
                Matcher matcher = pattern.matcher(length);

                if (matcher.matches()) {
                    time = 1000000 * Long.parseLong(matcher.group(1));
                    time += 100 * Long.parseLong(matcher.group(2));
                } else {
                    // Try to parse seconds with three decimal places
                    pattern = Pattern.compile("(\\d+)\\.(\\d{3})");
                    matcher = pattern.matcher(length);

                    if (matcher.matches()) {
                        time = 1000000 * Long.parseLong(matcher.group(1));
                        time += 1000 * Long.parseLong(matcher.group(2));
                    } else {
                        // Try to Parse N seconds, with any number of decimal places
                        pattern = Pattern.compile("(\\d+)(?:\\.(\\d{1,6})\\d*)?");
                        matcher = pattern.matcher(length);

                        if (matcher.lookingAt()) {
                            time = 1000000 * Long.parseLong(matcher.group(1));
                            if (matcher.group(2) != null) {
                                // Right-pads the fraction to six digits: "12.5" becomes "500000",
                                // giving 12,500,000, and "1.1234567" keeps "123456", giving
                                // 1,123,456.
                                time += Long.parseLong((matcher.group(2) + "00000").substring(0, 6));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A digit run too long for a long makes parseLong throw before time is assigned, so
            // the result stays Long.MAX_VALUE after the warning.
            Log.w(TAG, "There was a problem parsing the string duration " + length, e);
        }

        return time;
    }

    @Nullable
    public String getContentLength() {
        return contentLength;
    }

    public long getContentLengthUs() {
        return contentLengthUs;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public String getContentUri() {
        return contentUri;
    }

    /**
     * Returns the content length as a position value.
     *
     * @return the content length in millis, or -1 if it is unknown
     */
    public int getContentlengthAsPosition() {
        // Converts microseconds to milliseconds by integer division, so 12,345,600 us becomes
        // 12345.
        return contentLengthUs == Long.MAX_VALUE ? -1 : (int) (contentLengthUs / 1000);
    }

    /**
     * @return the content type
     * @deprecated use {@link #getContentType()}
     */
    @Deprecated
    @Nullable
    public String getContenttype() {
        return getContentType();
    }

    /**
     * @return the content uri
     * @deprecated use {@link #getContentUri()}
     */
    @Deprecated
    @Nullable
    public String getContenturi() {
        return getContentUri();
    }

    @Nullable
    public String getContextId() {
        return contextId;
    }

    /**
     * @return the context id
     * @deprecated use {@link #getContextId()}
     */
    @Deprecated
    @Nullable
    public String getContextid() {
        return getContextId();
    }

    protected abstract String getExtensionName();

    @Nullable
    public String getPayloadLength() {
        return payloadLength;
    }

    public long getPayloadLengthUs() {
        return payloadLengthUs;
    }

    /**
     * @deprecated use {@link #getPayloadLength()}
     */
    @Deprecated
    @Nullable
    public String getPayloadlength() {
        return getPayloadLength();
    }

    @Nullable
    public String getTtl() {
        return ttl;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        String attribute;
        String value;

        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            attribute = xpp.getAttributeName(i);
            value = xpp.getAttributeValue(i);

            // Names match case-sensitively and in lower case, and a repeated attribute overwrites
            // the earlier value.
            switch (attribute) {
                case "contentlength":
                    contentLength = value;
                    break;
                case "contenttype":
                    contentType = value;
                    break;
                case "contenturi":
                    contentUri = value;
                    break;
                case "contextid":
                    contextId = value;
                    break;
                case "payloadlength":
                    payloadLength = value;
                    break;
                case "ttl":
                    ttl = value;
                    break;
                default:
                    processUnexpectedAttribute(attribute);
                    break;
            }
        }

        // Runs after the loop so it sees the final attribute values. An absent attribute leaves
        // the string null and the length at Long.MAX_VALUE.
        contentLengthUs = calculateLengthUs(contentLength);
        payloadLengthUs = calculateLengthUs(payloadLength);
        // Closes under the subclass's name, which is "Brightcove" for DynamicDeliverySSAI.
        finish(getExtensionName());
    }
}
