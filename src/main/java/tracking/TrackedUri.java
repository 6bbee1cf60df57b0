package tracking;

import java.net.URI;

/**
 * A tracking URI of an ad with the VAST element it came from; progress URIs also carry their
 * offset from the ad's start in milliseconds (-1 when there is none).
 */
public class TrackedUri {

    private final URI uri;
    private final long offsetMs;
    private final Object source;

    private TrackedUri(URI uri, long offsetMs, Object source) {
        this.uri = uri;
        this.offsetMs = offsetMs;
        this.source = source;
    }

    public static TrackedUri of(URI uri, Object source) {
        return new TrackedUri(uri, -1, source);
    }

    public static TrackedUri withOffset(URI uri, long offsetMs, Object source) {
        return new TrackedUri(uri, offsetMs, source);
    }

    public URI getUri() {
        return uri;
    }

    public long getOffsetMs() {
        return offsetMs;
    }
}
