package t7;

import android.os.SystemClock;
import android.text.TextUtils;

import ch.nth.simpleplist.parser.PlistParseException;

import java.io.IOException;

public class BreachInfo extends Request {

    private final String url;

    BreachInfo(String url) {
        this.url = url;
    }

    public static BreachInfo create(String url) {
        return new BreachInfo(url);
    }

    // reads the cached stream identified by this
    // request's url and parses it with the given parser
    private Object readCache(Parser parser) throws PlistParseException, IOException {

        // Validation runs before the cache lookup, so a bad url fails even when the cache is set
        // up.
        if (TextUtils.isEmpty(this.url)) {
            throw new IllegalArgumentException("url empty or null");
        }

        if (parser == null) {
            throw new IllegalArgumentException("parser == null");
        }

        CollectionInfo cache = EventDetails.getCache();

        // The cache only exists after EventDetails.setup has run. Without it, every cache read
        // fails with this exception.
        if (cache == null) {
            throw new IllegalStateException("cache not set-up... call HurlCache.setup() before " +
                    "requesting data from the cache");
        }

        // This returns null when the cache directory is unavailable, and the result then carries
        // no data and no exception.
        return cache.get(this.url, parser);
    }

    // public api
    @Override
    public CountdownFragment execute(Parser parser) {
        // Failures are caught and recorded in the result rather than thrown, the same as in the
        // other requests.
        Object data = null;
        Exception exception = null;

        try {
            // note the cache request start time
            long startTime = SystemClock.elapsedRealtime();

            // get the data
            data = readCache(parser);

            // note the cache request end time
            long endTime = SystemClock.elapsedRealtime();

            // log the duration
            AspectRatio.info("[%s] cache request duration - %dms", tag(),
                    endTime - startTime);
        } catch (Exception e) {
            AspectRatio.logFailure(e, "[%s] cache failed", tag());
            exception = e;
        }

        // wrap the result into a Result object
        CountdownFragment result = new CountdownFragment();
        result.setData(data);
        result.addRequestInfo(new SimpleRequestInfo("CacheRequest", exception));
        return result;
    }
}
