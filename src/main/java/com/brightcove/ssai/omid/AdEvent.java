/*
 * Enumerates the ad measurement events the tracker reports, each with a camel-case string key, and
 * translates VAST tracking events into them.
 */
package com.brightcove.ssai.omid;

import ads.schedule.TrackingEvent;

public enum AdEvent {
    IMPRESSION("impression"),
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    BUFFER_START("bufferStart"),
    BUFFER_FINISH("bufferFinish"),
    SKIPPED("skipped"),
    VOLUME_CHANGE("volumeChange"),
    PLAYER_STATE_CHANGE("playerStateChange"),
    AD_USER_INTERACTION("adUserInteraction");

    public final String key;

    AdEvent(String key) {
        this.key = key;
    }

    /**
     * Returns null for any VAST tracking event not listed here, which the tracker treats as a
     * beacon to ignore.
     */
    static AdEvent fromVastType(TrackingEvent vastEvent) {
        switch (vastEvent) {
            case START:
                return START;
            case FIRST_QUARTILE:
                return FIRST_QUARTILE;
            case MIDPOINT:
                return MIDPOINT;
            case THIRD_QUARTILE:
                return THIRD_QUARTILE;
            case COMPLETE:
                return COMPLETE;
            case PAUSE:
                return PAUSE;
            case RESUME:
                return RESUME;
            case CLICK_TRACKING:
                return AD_USER_INTERACTION;
            // Fullscreen entry and exit both map to PLAYER_STATE_CHANGE, so the caller must keep
            // the original VAST type to tell them apart.
            case FULLSCREEN:
            case EXIT_FULLSCREEN:
                return PLAYER_STATE_CHANGE;
            case SKIP:
                return SKIPPED;
        }

        return null;
    }
}
