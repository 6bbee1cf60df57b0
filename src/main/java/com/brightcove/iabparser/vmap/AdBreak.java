package com.brightcove.iabparser.vmap;

import android.util.Log;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.impl.XppBase;
import com.brightcove.iabparser.vast.Ad;
import com.brightcove.iabparser.vast.BaseAd;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.CreativeInfo;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.VAST;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a VMAP AdBreak: its attributes, the AdSource, TrackingEvents and Extensions children, and
 * the durations derived from inline linear creatives.
 */
public class AdBreak extends XppBase {

    private static final String TAG = AdBreak.class.getSimpleName();

    private static final String REPEAT_AFTER_ATTR = "repeatAfter";

    private static final String TIME_OFFSET_ATTR = "timeOffset";

    private static final String BREAK_TYPE_ATTR = "breakType";

    private static final String BREAK_ID_ATTR = "breakId";

    // "id" is accepted as an alias of "breakId".
    private static final String ID_ATTR = "id";

    /**
     * Sentinel returned when an offset cannot be resolved; it is negative, so validateTimeOffsetUs
     * treats it as invalid.
     */
    private static final long UNSUPPORTED = -1;

    /**
     * Sentinel for "#n" position offsets; getErrorMessage maps it to its own message.
     */
    private static final long UNSUPPORTED_POSITION = -2;

    /**
     * One below Integer.MAX_VALUE, returned by getTimeOffsetAsPosition in millisecond form for
     * post-roll breaks.
     */
    public static final int POST_ROLL_TIME_OFFSET = Integer.MAX_VALUE - 1;

    /**
     * Same value that validateTimeOffsetUs stores for "end" and "100%", so post-roll breaks
     * compare equal to it.
     */
    public static final long POST_ROLL_TIME_OFFSET_US = Long.MAX_VALUE;

    private static String getErrorMessage(long value) {
        if (value == UNSUPPORTED) {
            return "tbd";
        } else if (value == UNSUPPORTED_POSITION) {
            return "Position notation is not supported yet.";
        } else {
            return "Unknown error code " + value;
        }
    }

    private final List<CreativeInfo> creativeInfoList = new ArrayList<>();

    private String breakId;

    private String breakType;

    private String timeOffset;

    private long timeOffsetUs;

    private int duration;

    private int durationUs;

    private String repeatAfter;

    private AdSource adSource;

    private Extensions extensions;

    private OffsetType offsetType = OffsetType.UNSUPPORTED;

    private TrackingEvents trackingEvents;

    public AdBreak(XmlPullParser xpp) {
        super(xpp);

        // "id" is not listed here even though parse() accepts it as an alias.
        attributeNameList.addAll(Arrays.asList(TIME_OFFSET_ATTR, BREAK_TYPE_ATTR, BREAK_ID_ATTR,
            REPEAT_AFTER_ATTR));

        requiredAttributeNameList.addAll(Arrays.asList(TIME_OFFSET_ATTR, BREAK_TYPE_ATTR));
    }

    /**
     * Collects one CreativeInfo per creative of every inline ad. A VASTData source takes priority
     * over VASTAdData, and wrapper-only ads add nothing.
     */
    private void processCreatives() {
        AdSource adSource = getAdSource();
        if (adSource != null) {
            VASTData vastData = adSource.getVASTData();
            VAST vast = null;
            if (vastData != null) {
                vast = vastData.getVAST();
            } else {
                VASTAdData vastAdData = adSource.getVASTAdData();
                if (vastAdData != null) {
                    vast = vastAdData.getVAST();
                }
            }
            if (vast != null) {
                for (Ad ad : vast.getAdList()) {
                    BaseAd inline = ad.getInLine();
                    if (inline != null) {
                        List<Creative> creativeList = inline.getCreatives();
                        for (Creative creative : creativeList) {
                            Linear linear = creative.getLinear();
                            // Creatives without a Linear still get an entry, with a duration of
                            // zero.
                            long durationUs = 0;
                            if (linear != null) {
                                durationUs = linear.getDurationUs();
                            }

                            CreativeInfo creativeInfo = new CreativeInfo(
                                creative.getId(), creative.getAdId(), durationUs
                            );

                            creativeInfoList.add(creativeInfo);
                        }
                    }
                }
            }
        }
    }

    private long validateTimeOffsetUs() throws XmlPullParserException {
        long timeOffsetUs;

        // Handle special time formats or fallback to time.
        if (timeOffset.equals("start") || timeOffset.equals("0%")) {
            this.offsetType = OffsetType.TIME;
            timeOffsetUs = 0;
        } else if (timeOffset.equals("end") || timeOffset.equals("100%")) {
            this.offsetType = OffsetType.TIME;
            timeOffsetUs = Long.MAX_VALUE;
        } else if (timeOffset.startsWith("#")) {
            timeOffsetUs = validatePosition(timeOffset);
            this.offsetType = OffsetType.POSITION;
        } else {
            // Try validating the time offset as HH:MM:SS[.mmm] format.
            timeOffsetUs = validateDurationUs(TAG, TIME_OFFSET_ATTR, timeOffset);
            this.offsetType = OffsetType.TIME;
        }

        // A negative result is an error code from the branches above. It is logged, thrown only in
        // strict mode, and otherwise returned unchanged.
        if (timeOffsetUs < 0) {
            String msg = String.format("Invalid 'timeOffset' value: %s. %s", timeOffset,
                getErrorMessage(timeOffsetUs));

            Log.w(TAG, msg);
            if (strict) {
                throwException(msg);
            }
        }

        return timeOffsetUs;
    }

    @Deprecated
    public void setEndPosition(int endPosition) {
        // Only post-roll breaks get a concrete end time; endPosition is in milliseconds, so 60000
        // becomes 60,000,000 microseconds.
        if (this.timeOffset.equals("end") || timeOffset.equals("100%")) {
            this.timeOffsetUs = ((long) endPosition) * 1000;
        }
    }

    @Deprecated
    public void setStartPosition(int startPosition) {
        // Shifts timed breaks by startPosition milliseconds; pre-roll and post-roll offsets are
        // left untouched.
        if (!this.timeOffset.equals("start") &&
            !this.timeOffset.equals("0%") &&
            !this.timeOffset.equals("end") &&
            !this.timeOffset.equals("100%")) {
            this.timeOffsetUs += ((long) startPosition) * 1000;
        }
    }

    /**
     * Setter for time offset in milliseconds.
     *
     * @param offsetPosition the time offset in milliseconds.
     */
    public void setTimeOffsetAsPosition(int offsetPosition) {
        // The value is in milliseconds and is stored as microseconds, so 1500 becomes 1,500,000.
        this.timeOffsetUs = ((long) offsetPosition) * 1000;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public String getBreakId() {
        return breakId;
    }

    public String getBreakType() {
        return breakType;
    }

    public List<CreativeInfo> getCreativeInfoList() {
        return creativeInfoList;
    }

    /**
     * Required length of this ad break (interpretation of this value may vary between
     * applications).
     *
     * @return the length of this ad break in milliseconds.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Required length of this ad break (interpretation of this value may vary between
     * applications.
     *
     * @return the length of this ad break in microseconds.
     */
    public int getDurationUs() {
        return durationUs;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public OffsetType getOffsetType() {
        return offsetType;
    }

    public String getRepeatAfter() {
        return repeatAfter;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public int getTimeOffsetAsPosition() {
        // Post-roll is mapped to its own millisecond sentinel, because dividing Long.MAX_VALUE by
        // 1000 would not fit in an int.
        if (timeOffsetUs == POST_ROLL_TIME_OFFSET_US) {
            return POST_ROLL_TIME_OFFSET;
        } else if (timeOffsetUs < 0) {
            return -1;
        } else {
            // Truncates to whole milliseconds, so 1,999 microseconds gives 1.
            return (int) (timeOffsetUs / 1000);
        }
    }

    /**
     * The time offset for this ad break, in microseconds.
     *
     * @return The time offset for this ad break, in microseconds.
     */
    public long getTimeOffsetUs() {
        return timeOffsetUs;
    }

    public TrackingEvents getTrackingEvents() {
        return trackingEvents;
    }

    public Type getTypeAsEnum() {
        // Throws IllegalArgumentException if breakType is not a Type name in any case, and
        // NullPointerException if it is null.
        return Enum.valueOf(Type.class, breakType.toUpperCase(Locale.US));
    }

    private Type getFirstKnownType() {
        if (breakType != null) {
            for (String type : breakType.split(",")) {
                try {
                    return Enum.valueOf(Type.class, type.trim().toUpperCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    // Try the next listed type.
                }
            }
        }
        return Type.UNSUPPORTED;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Parse "AdBreak" attributes.
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            final String attrName = xpp.getAttributeName(i);
            final String attrValue = xpp.getAttributeValue(i);

            // Attribute names are matched case-sensitively; "id" and "breakId" write the same
            // field, and the later one wins.
            switch (attrName) {
                case REPEAT_AFTER_ATTR:
                    repeatAfter = attrValue;
                    break;
                case TIME_OFFSET_ATTR:
                    timeOffset = attrValue;
                    break;
                case BREAK_TYPE_ATTR:
                    breakType = attrValue;
                    break;
                case ID_ATTR:
                case BREAK_ID_ATTR:
                    breakId = attrValue;
                    break;
                default:
                    processUnexpectedAttribute(attrName);
            }
        }

        Map<String, String> requiredAttrs = new HashMap<>();
        requiredAttrs.put(TIME_OFFSET_ATTR, timeOffset);
        requiredAttrs.put(BREAK_TYPE_ATTR, breakType);

        // Runs before any child is read, so a missing timeOffset or breakType is reported first.
        checkRequiredAttributes(requiredAttrs);

        int eventType = getNextElementEvent();
        while (eventType == XmlPullParser.START_TAG) {
            final String name = xpp.getName();
            switch (name) {
                case "AdSource":
                    adSource = (AdSource) getElement(name, AdSource.class, adSource);
                    break;
                case "TrackingEvents":
                    trackingEvents =
                        (TrackingEvents) getElement(name, TrackingEvents.class, trackingEvents);
                    break;
                case "Extensions":
                    extensions = (Extensions) getElement(name, Extensions.class, extensions);
                    break;
                default:
                    processUnexpectedElement(name);
            }

            eventType = getNextElementEvent();
        }

        // This must follow child parsing; unknown break types map to Type.UNSUPPORTED.
        validateType(TAG, getFirstKnownType(), breakType);

        timeOffsetUs = validateTimeOffsetUs();

        // Needs adSource, so it has to run after the child loop.
        processCreatives();

        for (CreativeInfo creativeInfo : creativeInfoList) {
            // These are running sums of the int fields, so very long total durations in
            // microseconds can overflow.
            duration += creativeInfo.getDuration();
            durationUs += creativeInfo.getDurationUs();
        }

        finish(eventType, TAG);
    }

    /**
     * Representing the different timing capabilities supported by VMAP.
     */
    public enum OffsetType {
        /**
         * Indicates that the video content timing is unknown or unspecified.
         */
        UNSUPPORTED,
        /**
         * Ads within the origin stream are intended to be played out at specified times
         * in the timeline.
         */
        TIME,
        /**
         * Ads within the origin stream are intended to be played out at specified positions
         * in the timeline.
         */
        POSITION,
    }

    /**
     * Types describing which type of ad may be played at this place. Note that multiple breaks
     * with the same time offset may allow different ad types, such as a linear ad and a non-linear
     * alternative.
     */
    public enum Type {

        /**
         * Indicates that the break type is unknown or unspecified. Only treat this as an
         * error if no valid break types are found.
         */
        UNSUPPORTED,

        /**
         * Linear ads contain video as part of the ad unit.
         */
        LINEAR,

        /**
         * A non-linear ad is a static or rich media ad unit, often displayed on top of
         * the currently-playing video.
         */
        NONLINEAR,

        /**
         * Display ad.
         */
        DISPLAY
    }
}
