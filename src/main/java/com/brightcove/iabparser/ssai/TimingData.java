/*
 * Parses a TimingData element into ad break and per-ad timing values. parse reads child elements
 * one at a time until the first event that is not a start tag, converting each known child by name
 * and handing unknown ones to processUnexpectedElement. After the loop, a missing segment type
 * becomes UNSUPPORTED and is validated. The other fields are passed through verifyNotNullOrDefault
 * with UNSPECIFIED or an empty string as the fallback, and finish closes the element with the
 * loop's last event.
 */
package com.brightcove.iabparser.ssai;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimingData extends XppBase {

    /**
     * Element name passed to finish once the children have been read.
     */
    public static final String TAG = "TimingData";

    /**
     * Each field stays null until its child element is read, and parse then supplies a fallback
     * for any child that never appeared.
     */
    private Long adBreakDurationMs;
    private Long adBreakRemainingMs;
    private Integer totalPlayableAds;
    private Long adRemainingMs;
    private Integer adIndex;
    private SegmentType segmentType;
    private String currentAdSource;

    /**
     * Maps segmentType text to a constant; value holds the lowercase text that input is matched
     * against.
     */
    public enum SegmentType {
        UNSUPPORTED("unsupported"),
        AD("ad"),
        SLATE("slate");

        private final String value;

        SegmentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matching ignores case, so "Slate" gives SLATE. Any other text gives UNSUPPORTED instead
         * of throwing, and so does null, since equalsIgnoreCase(null) is false.
         */
        public static SegmentType fromString(String value) {
            for (SegmentType segmentType : values()) {
                if (segmentType.value.equalsIgnoreCase(value)) {
                    return segmentType;
                }
            }
            return UNSUPPORTED;
        }
    }

    /**
     * Marker for a missing number. As an Integer it fills the Integer fields directly, and through
     * longValue() it fills the Long fields as -1L.
     */
    public final static Integer UNSPECIFIED = -1;

    /**
     * These constants double as switch case labels, which Java allows only because each is a
     * compile-time constant String.
     */
    static final String VALUE_AD_BREAK_DURATION_MS = "adBreakDurationMs";
    static final String VALUE_AD_BREAK_REMAINING_MS = "adBreakRemainingMs";
    static final String VALUE_TOTAL_PLAYABLE_ADS = "totalPlayableAds";
    static final String VALUE_AD_REMAINING_MS = "adRemainingMs";
    static final String VALUE_AD_INDEX = "adIndex";
    static final String VALUE_SEGMENT_TYPE = "segmentType";
    static final String VALUE_CURRENT_AD_SOURCE = "currentAdSource";

    public TimingData(XmlPullParser xpp) {
        super(xpp);
    }

    public Long getAdBreakDurationMs() {
        return adBreakDurationMs;
    }

    public Long getAdBreakRemainingMs() {
        return adBreakRemainingMs;
    }

    public Integer getAdIndex() {
        return adIndex;
    }

    public Long getAdRemainingMs() {
        return adRemainingMs;
    }

    public String getCurrentAdSource() {
        return currentAdSource;
    }

    public SegmentType getSegmentType() {
        return segmentType;
    }

    public Integer getTotalPlayableAds() {
        return totalPlayableAds;
    }

    @Override
    protected void parse() throws XmlPullParserException {
        // Reading stops at the first event that is not START_TAG, and that event is later handed
        // to finish.
        int eventType = getNextElementEvent();
        String elementName;
        while (eventType == XmlPullParser.START_TAG) {
            elementName = xpp.getName();
            switch (elementName) {
                case VALUE_AD_BREAK_DURATION_MS:
                    // Long.valueOf converts the element's value; the field's current value is also
                    // passed to getElement.
                    adBreakDurationMs = Long.valueOf(getElement(VALUE_AD_BREAK_DURATION_MS, adBreakDurationMs));
                    break;
                case VALUE_AD_BREAK_REMAINING_MS:
                    adBreakRemainingMs = Long.valueOf(getElement(VALUE_AD_BREAK_REMAINING_MS, adBreakRemainingMs));
                    break;
                case VALUE_TOTAL_PLAYABLE_ADS:
                    totalPlayableAds = Integer.valueOf(getElement(VALUE_TOTAL_PLAYABLE_ADS, totalPlayableAds));
                    break;
                case VALUE_AD_REMAINING_MS:
                    adRemainingMs = Long.valueOf(getElement(VALUE_AD_REMAINING_MS, adRemainingMs));
                    break;
                case VALUE_AD_INDEX:
                    adIndex = Integer.valueOf(getElement(VALUE_AD_INDEX, adIndex));
                    break;
                case VALUE_SEGMENT_TYPE:
                    // fromString turns unknown segment text into UNSUPPORTED rather than failing
                    // here.
                    segmentType = SegmentType.fromString(getElement(VALUE_SEGMENT_TYPE, segmentType));
                    break;
                case VALUE_CURRENT_AD_SOURCE:
                    currentAdSource = getElement(VALUE_CURRENT_AD_SOURCE, currentAdSource);
                    break;
                default:
                    // Unknown children go to processUnexpectedElement, then the loop carries on
                    // with the next event.
                    processUnexpectedElement(elementName);
                    break;
            }

            eventType = getNextElementEvent();
        }

        // A document without a segmentType child leaves the field null; defaulting it first means
        // validateType always receives a constant.
        if (segmentType == null) {
            segmentType = SegmentType.UNSUPPORTED;
        }

        validateType(VALUE_SEGMENT_TYPE, segmentType);

        // UNSPECIFIED.longValue() gives -1L, the Long fallback; totalPlayableAds and adIndex use
        // UNSPECIFIED itself.
        this.adBreakDurationMs = verifyNotNullOrDefault(this.adBreakDurationMs, UNSPECIFIED.longValue());
        this.adBreakRemainingMs = verifyNotNullOrDefault(this.adBreakRemainingMs, UNSPECIFIED.longValue());
        this.totalPlayableAds = verifyNotNullOrDefault(this.totalPlayableAds, UNSPECIFIED);
        this.adRemainingMs = verifyNotNullOrDefault(this.adRemainingMs, UNSPECIFIED.longValue());
        this.adIndex = verifyNotNullOrDefault(this.adIndex, UNSPECIFIED);
        // currentAdSource falls back to an empty string instead of a number marker.
        this.currentAdSource = verifyNotNullOrDefault(this.currentAdSource, "");
        finish(eventType, TAG);
    }
}
