/*
 * Parses a Tracking element. The event attribute is required and is checked against the Type enum.
 * The optional offset becomes microseconds, read either as a duration or as whole seconds, and is
 * -1 when absent; the element text is then read and validated as a URI. Type maps the attribute
 * text to its constants through a static lookup map and falls back to UNSUPPORTED for any name it
 * does not know.
 */
package com.brightcove.iabparser.vast;

import android.text.TextUtils;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Tracking extends XppBase {
    private String event;
    private String offset;
    /**
     * -1 means there is no offset, and getOffsetAsPosition keeps -1 instead of dividing it.
     */
    private long offsetUs;
    private String text;
    private URI textAsUri;

    public Tracking(XmlPullParser xpp) {
        super(xpp);
    }

    public String getEvent() {
        return event;
    }

    public Type getEventAsEnum() {
        // Looks the value up on every call, so an unknown event name gives UNSUPPORTED.
        return Type.getType(event);
    }

    public String getOffset() {
        return offset;
    }

    public int getOffsetAsPosition() {
        if (this.offsetUs == -1) {
            return -1;
        }

        return (int) (this.offsetUs / 1000);
    }

    public long getOffsetUs() {
        return offsetUs;
    }

    public String getText() {
        return text;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);

            switch (name) {
                case "event":
                    event = value;
                    break;
                case "offset":
                    offset = value;
                    break;
                default:
                    processUnexpectedAttribute(name);
            }
        }

        Map<String, String> stringAttributes = new HashMap<>();
        stringAttributes.put("event", event);
        checkRequiredAttributes(stringAttributes);
        // Runs after the required-attribute check; an event value such as "Start" maps to
        // UNSUPPORTED because the lookup is case-sensitive.
        validateType("Tracking", getEventAsEnum(), event);

        // TextUtils.isEmpty is true for both null and "", so a missing offset and offset="" both
        // give -1.
        if (TextUtils.isEmpty(offset)) {
            offsetUs = -1;
        } else {
            try {
                offsetUs = validateDurationUs("Tracking", "offset", offset);
            } catch (XmlPullParserException e) {
                // A value that validateDurationUs rejects is marked -1 here so that the branch
                // below retries it.
                offsetUs = -1;
            }

            // Runs whenever offsetUs is still -1, which includes the caught-exception path. If
            // offset="5" reaches this fallback, it becomes 5 * 1000000 = 5,000,000 microseconds,
            // and getOffsetAsPosition then gives 5000.
            if (offsetUs == -1) {
                // not a duration; read it as a whole number of seconds
                offsetUs = validateInt("Tracking", "offset", offset, false, 0) * 1000000L;
            }
        }

        // This local int shadows the event field, so from here on event means the parser event,
        // not the attribute value.
        int event = getNextTextEvent();

        this.text = getXppText();
        // Unlike in MediaFile, no empty-text check comes before validateUri here.
        this.textAsUri = validateUri("Tracking", this.text);

        finish(event, "Tracking");
    }

    /**
     * Represents possible values for the event attribute of the <Tracking> element.
     */
    @SuppressWarnings("WeakerAccess")
    public enum Type {
        UNSUPPORTED("unsupported"),
        CREATIVE_VIEW("creativeView"),
        START("start"),
        FIRST_QUARTILE("firstQuartile"),
        MIDPOINT("midpoint"),
        THIRD_QUARTILE("thirdQuartile"),
        COMPLETE("complete"),
        MUTE("mute"),
        UNMUTE("unmute"),
        PAUSE("pause"),
        REWIND("rewind"),
        RESUME("resume"),
        FULLSCREEN("fullscreen"),
        EXIT_FULLSCREEN("exitFullscreen"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
        ACCEPT_INVITATION("acceptInvitation"),
        CLOSE("close"),
        SKIP("skip"),
        PROGRESS("progress");

        private final String text;
        /**
         * The keys are the attribute spellings and the values are the constant names that
         * Enum.valueOf expects.
         */
        private static Map<String, String> textMap = getTextMap();

        private static Map<String, String> getTextMap() {
            HashMap<String, String> map = new HashMap<>();
            map.put("unsupported", "UNSUPPORTED");
            map.put("creativeView", "CREATIVE_VIEW");
            map.put("start", "START");
            map.put("firstQuartile", "FIRST_QUARTILE");
            map.put("midpoint", "MIDPOINT");
            map.put("thirdQuartile", "THIRD_QUARTILE");
            map.put("complete", "COMPLETE");
            map.put("mute", "MUTE");
            map.put("unmute", "UNMUTE");
            map.put("pause", "PAUSE");
            map.put("rewind", "REWIND");
            map.put("resume", "RESUME");
            map.put("fullscreen", "FULLSCREEN");
            map.put("exitFullscreen", "EXIT_FULLSCREEN");
            map.put("expand", "EXPAND");
            map.put("collapse", "COLLAPSE");
            map.put("acceptInvitation", "ACCEPT_INVITATION");
            map.put("close", "CLOSE");
            map.put("skip", "SKIP");
            map.put("progress", "PROGRESS");
            return map;
        }

        Type(String text) {
            this.text = text;
        }

        /**
         * Returns the attribute spelling, for example "exitFullscreen" for EXIT_FULLSCREEN.
         */
        public String getText() {
            return text;
        }

        /**
         * textMap.get returns null for an unknown or null value, and Enum.valueOf throws on a null
         * name, so the catch turns both into UNSUPPORTED. For example, "midpoint" maps to
         * "MIDPOINT" and so to MIDPOINT.
         */
        public static Type getType(String value) {
            try {
                return Enum.valueOf(Type.class, textMap.get(value));
            } catch (Exception e) {
                return UNSUPPORTED;
            }
        }
    }
}
