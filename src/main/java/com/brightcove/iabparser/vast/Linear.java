/*
 * Parses a Linear creative, reading the skipoffset attribute first and then looping over child
 * start tags. The loop fills the tracking events, media files, icons, clicks, parameters,
 * extensions and the Duration text. After the children are read, the duration becomes microseconds
 * and a skip offset from 0 to 100 is rescaled against it, so that step must follow the loop. A
 * missing Duration or an empty MediaFiles wrapper is logged rather than thrown, and finish closes
 * the element with the last event.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.impl.XppBase;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Linear extends XppBase {
    private static final int ZERO_PERCENT = 0;
    private static final int ONE_HUNDRED_PERCENT = 100;

    private String skipoffset;
    /**
     * Holds -1 when there is no skipoffset attribute; getSkipoffsetAsPosition passes that value
     * through instead of dividing it.
     */
    private long skipOffsetUs;
    private String duration;
    private long durationUs;

    private VideoClicks videoClicks;
    private AdParameters adParameters;

    private final List<Icon> icons = new ArrayList<>();
    private List<Tracking> trackingEvents = new ArrayList<>();
    private List<MediaFile> mediaFiles = new ArrayList<>();

    /**
     * This is optional element containing a collection of extensions and their values
     */
    private CreativeExtensions creativeExtensions;

    public Linear(XmlPullParser xpp) {
        super(xpp);
    }

    public AdParameters getAdParameters() {
        return adParameters;
    }

    public CreativeExtensions getCreativeExtensions() {
        return creativeExtensions;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Turns microseconds into milliseconds by truncation, so 1,500,999 becomes 1500; a missing
     * Duration leaves durationUs at 0.
     */
    public int getDurationAsPosition() {
        return (int) (this.durationUs / 1000);
    }

    public long getDurationUs() {
        return durationUs;
    }

    public List<Icon> getIcons() {
        return icons;
    }

    public List<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public long getSkipOffsetUs() {
        return skipOffsetUs;
    }

    public String getSkipoffset() {
        return skipoffset;
    }

    public int getSkipoffsetAsPosition() {
        if (this.skipOffsetUs == -1) {
            return -1;
        }

        return (int) (this.skipOffsetUs / 1000);
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    @Override
    protected final void parse() throws XmlPullParserException {

        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            String name = xpp.getAttributeName(i);
            String value = xpp.getAttributeValue(i);
            if (name.equals("skipoffset")) {
                skipoffset = value;
            } else {
                processUnexpectedAttribute(name);
            }
        }

        skipOffsetUs = skipoffset != null ? validateDurationUs("Linear", "skipoffset", skipoffset) : -1;

        int event = getNextElementEvent();
        // Set only when a MediaFiles wrapper was seen, so a Linear with no wrapper at all is not
        // reported for lacking media files.
        boolean mustContainMediaFile = false;

        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();

            switch (name) {
                case "TrackingEvents":
                    processWrappedElementList(name, "Tracking", Tracking.class, trackingEvents);
                    break;

                case "AdParameters":
                    adParameters = getElement(name, AdParameters.class, adParameters);
                    break;

                case "MediaFiles":
                    processWrappedElementList(name, "MediaFile", MediaFile.class, mediaFiles);
                    mustContainMediaFile = true;
                    break;

                case "VideoClicks":
                    videoClicks = getElement(name, VideoClicks.class, videoClicks);
                    break;

                case "CreativeExtensions":
                    creativeExtensions = getElement(name, CreativeExtensions.class, creativeExtensions);
                    break;

                case "Duration":
                    duration = getElement(name, duration);
                    break;

                case "Icons":
                    processWrappedElementList(name, "Icon", Icon.class, icons);
                    break;

                default:
                    processUnexpectedElement(name);
            }

            event = getNextElementEvent();
        }

        // When Duration is absent, durationUs keeps its default of 0.
        if(duration != null){
            durationUs = validateDurationUs("Linear", "duration", duration);
        } else {
            logSpecViolation("<Duration> element was expected, but not found.");
        }

        // A value from 0 to 100 is read as a percentage of the duration, so 25 with durationUs
        // 30,000,000 becomes 7,500,000. The lower bound leaves the -1 "no skip" value alone, and
        // with no Duration the result is 0.
        if (skipOffsetUs >= ZERO_PERCENT && skipOffsetUs <= ONE_HUNDRED_PERCENT) {
            skipOffsetUs = skipOffsetUs * durationUs / ONE_HUNDRED_PERCENT;
        }

        if (mustContainMediaFile && this.mediaFiles.size() == 0) {
            logSpecViolation("At least one <MediaFile> element was expected, none were found.");
        }

        // event is the first non-start-tag event, the one that ended the child loop.
        finish(event, "Linear");
    }

}
