package ads.schedule;

/**
 * The VAST tracking events an ad's creatives carry URIs for (CreativeMapper maps each VAST
 * Tracking type to one of these), and the click trackings sent on a click.
 */
public enum TrackingEvent {
    UNSUPPORTED,
    CREATIVE_VIEW,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    PROGRESS,
    PAUSE,
    RESUME,
    SKIP,
    FULLSCREEN,
    EXIT_FULLSCREEN,
    CLICK_TRACKING
}
