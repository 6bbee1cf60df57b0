/*
 * Parses one MediaFile element, storing each known attribute as a raw string and then checking
 * four of them as required. It then reads the element's text and, when that text is not empty,
 * converts it to a URI. Width, height and the bitrates stay strings, because no numeric conversion
 * happens here.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MediaFile extends XppBase {
    private String id;
    private String delivery;
    private String type;
    private String bitRate;
    private String minBitRate;
    private String maxBitRate;
    private String width;
    private String height;
    private String apiFramework;
    private String scalable;
    private String maintainAspectRatio;
    private String codec;
    private String text;
    /**
     * Null when the element text is empty, since the URI check is skipped in that case.
     */
    private URI textAsUri;

    public MediaFile(XmlPullParser xpp) {
        super(xpp);
    }

    public String getApiFramework() {
        return apiFramework;
    }

    public String getBitRate() {
        return bitRate;
    }

    public String getCodec() {
        return codec;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    public String getMaxBitRate() {
        return maxBitRate;
    }

    public String getMinBitRate() {
        return minBitRate;
    }

    public String getScalable() {
        return scalable;
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    public String getType() {
        return type;
    }

    public String getWidth() {
        return width;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            switch (name) {
                case "id":
                    id = value;
                    break;

                case "delivery":
                    delivery = value;
                    break;

                case "type":
                    type = value;
                    break;

                case "height":
                    height = value;
                    break;

                case "width":
                    width = value;
                    break;

                // The XML attribute names are bitrate, minBitrate and maxBitrate with a lowercase
                // r, while the fields are spelled bitRate.
                case "bitrate":
                    bitRate = value;
                    break;

                case "minBitrate":
                    minBitRate = value;
                    break;

                case "maxBitrate":
                    maxBitRate = value;
                    break;

                case "apiFramework":
                    apiFramework = value;
                    break;

                case "scalable":
                    scalable = value;
                    break;

                case "maintainAspectRatio":
                    maintainAspectRatio = value;
                    break;

                case "codec":
                    codec = value;
                    break;

                // Any other attribute goes to processUnexpectedAttribute, including a differently
                // cased name such as "bitRate", because a switch on String matches exactly.
                default:
                    processUnexpectedAttribute(name);
                    break;
            }
        }

        // Lists the attributes the element must carry, checked through checkRequiredAttributes;
        // each entry takes the value of its own attribute.
        Map<String, String> stringAttributes = new HashMap<>();
        stringAttributes.put("delivery", delivery);
        stringAttributes.put("type", type);
        stringAttributes.put("width", width);
        stringAttributes.put("height", height);
        checkRequiredAttributes(stringAttributes);

        // All attribute handling must finish before this call, because XmlPullParser exposes
        // attributes only while it is on the start tag.
        int event = getNextTextEvent();

        this.text = getXppText();
        // An empty text leaves textAsUri null without calling validateUri; any non-empty text is
        // handed to validateUri for the MediaFile element.
        this.textAsUri = this.text.isEmpty() ? null : validateUri("MediaFile", this.text);

        // The text is read between getNextTextEvent and finish, while the parser is still on that
        // text event.
        finish(event, "MediaFile");

    }
}
