package t7;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ch.nth.simpleplist.parser.PlistParseException;

import u7.StreamUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FeedbackInfo extends Request {

    private final String url;
    private final int timeoutMs;
    private final Map headers;
    private final boolean allowCache;
    private final boolean cacheFallback;
    private final boolean useOnlyCache;
    private final boolean readErrorBody;
    private final String method;
    private ArticleInfo body;

    private int responseCode;
    private String errorBody;

    private FeedbackInfo(Builder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.timeoutMs = builder.timeout;
        this.allowCache = builder.allowCache;
        this.cacheFallback = builder.cacheFallback;
        this.useOnlyCache = builder.useOnlyCache;
        this.readErrorBody = builder.readErrorBody;
        this.method = builder.method;
        this.body = builder.body;
    }

    // wraps the response's input stream with a
    // tee that is backed by a cache save, if possible.
    // if not possible (no cache available, etc),
    // returns the input stream passed in
    private CustomInfo wrapResponse(InputStream responseStream) {

        // first, if we're instructed not to read/write
        // the response, then let's just pass on the stream
        InputStream input = new BufferedInputStream(responseStream);
        // Both must hold. The builder flag must allow caching, and the request must be a plain GET
        // with no body.
        if (!this.allowCache || !shouldCache()) {
            return new CustomInfo.PassThroughEditor(input);
        }

        // okay, we're go for caching, let's grab the cache object
        // then pass it the input stream to create a cache save
        CollectionInfo cache = EventDetails.getCache();
        // Without EventDetails.setup, responses are still read but are never written to the cache.
        if (cache != null) {
            return cache.newEditor(input, this.url);
        }

        // cache is not available so we just
        // pass through our stream untouched
        return new CustomInfo.PassThroughEditor(input);
    }

    // checks if this method should be cached. we do not
    // write any PUT, POST, DELETE, etc requests to the cache
    private boolean shouldCache() {
        // requests with a body are not cached
        if (this.body != null) {
            return false;
        }

        // check the request method
        // for GETs and NULLs, we'll assume the
        // default (GET) and allows caching
        return this.method == null || "GET".equals(this.method);
    }

    // executes the request and returns the parsed result object
    private Object fetch(Parser parser) throws PlistParseException, IOException {

        // network calls must not run on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("cannot run on the main thread");
        }

        // ensure url is set to something
        if (TextUtils.isEmpty(this.url)) {
            throw new IllegalArgumentException("url empty or null");
        }

        // ensure we're given a parser
        if (parser == null) {
            throw new IllegalArgumentException("parser == null");
        }

        // okay at this point we're about to do some
        // network related stuff so we set up the 'finally'
        // so we can access the connection object if need be
        Object data = null;
        HttpURLConnection connection = null;
        try {
            // create connection
            AspectRatio.verbose("[%s] network - initiating call for url - %s", tag(), this.url);
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setConnectTimeout(this.timeoutMs);
            connection.setReadTimeout(this.timeoutMs);
            // The HTTP layer's own cache is turned off, so the only caching is the disk cache
            // here.
            connection.setUseCaches(false);

            // set headers if we have any
            if (this.headers != null) {

                // iterate headers and extract them to the request
                for (Object object : this.headers.entrySet()) {
                    // The header map is raw, so both keys and values must be Strings, or these
                    // casts throw ClassCastException.
                    Map.Entry entry = (Map.Entry) object;
                    String key = (String) entry.getKey();
                    String headerValue = (String) entry.getValue();
                    AspectRatio.verbose("[%s] network - adding header - %s:%s", tag(), key, headerValue);
                    connection.addRequestProperty(key, headerValue);
                }

            }

            // okay check if we have a post body or
            // some binary data to send.
            if (this.body != null) {
                // set doing output to true to enable write
                connection.setDoOutput(true);

                // stream the body in chunks
                connection.setChunkedStreamingMode(0);

                // if we have a request method, check
                // set that on the request
                if (!TextUtils.isEmpty(this.method)) {
                    AspectRatio.verbose("[%s] network - setting request method - %s", tag(), this.method);
                    connection.setRequestMethod(this.method);
                }

                // get the current time (for timing the output write)
                long time = SystemClock.elapsedRealtime();

                // write the output
                BufferedOutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
                this.body.write(outputStream);

                // get the current time to time the output write, and log it
                time = SystemClock.elapsedRealtime() - time;
                AspectRatio.verbose("[%s] network - body write took - %dms", tag(), time);
            } else if (!TextUtils.isEmpty(this.method)) {
                AspectRatio.verbose("[%s] network - setting request method - %s", tag(), this.method);
                connection.setRequestMethod(this.method);
            }

            // get response code and make sure we have valid response
            this.responseCode = connection.getResponseCode();


            // invalid response code!
            if (this.responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                // try and read the body if caller requests
                if (this.readErrorBody) {
                    // Reading the error body is best effort. If it fails, the original status
                    // failure is still the one thrown.
                    try {
                        // read the error stream
                        this.errorBody = StreamUtils.readStream(new BufferedInputStream(connection.getErrorStream()));
                    } catch (Exception ignored) {
                    }
                }

                // now throw the exception
                throw new IOException("invalid response code: " + this.responseCode);
            }

            // wrap the response stream, teeing it into the cache when allowed
            CustomInfo persistence = wrapResponse(connection.getInputStream());

            // parse the data
            try {
                data = parser.parse(persistence.getInputStream());
            } catch (Throwable e) {
                persistence.discard();
                throw e;
            }

            // commit or discard the save
            if (data != null) {
                persistence.commit();
            } else {
                persistence.discard();
            }

            // fail if nothing was parsed
            if (data == null) {
                // A null parse is a failure. This is what triggers the cache fallback in execute.
                throw new IOException("data not successfully retrieved/parsed");
            }

            // return the data back to the caller
            return data;
        } finally {
            if (connection != null) {
                // Disconnect runs on every path, including failures before the response is read.
                connection.disconnect();
            }
        }
    }

    // public api
    @Override
    public CountdownFragment execute(Parser parser) {
        CountdownFragment result = new CountdownFragment();
        // responseCode and errorBody stay from the last fetch, so they appear in this result's
        // info.
        if (!this.useOnlyCache) {
            Object data = null;
            Exception exception = null;
            try {
                // note the network request start time
                long startTime = SystemClock.elapsedRealtime();

                // get the data
                data = fetch(parser);

                // note the network request end time
                long endTime = SystemClock.elapsedRealtime();

                // log the duration
                AspectRatio.info("[%s] hurl request duration - %dms", tag(),
                        endTime - startTime);
            } catch (Exception e) {
                AspectRatio.logFailure(e, "[%s] network failed", tag());
                exception = e;
            }

            // wrap the result into a common object used throughout all request types
            result.addRequestInfo(new GalleryInfo(exception, this.responseCode, this.errorBody));
            result.setData(data);
        } else {
            AspectRatio.verbose("[%s] network - skipping (useOnlyCache is true)", tag());
        }

        // check if we failed (no data returned) and we were
        // set up to try to keep going with the cache. if so,
        // execute the cache request.
        // requests with a body never fall back to the cache
        if (!result.hasData() && (this.cacheFallback || this.useOnlyCache) &&
                body == null) {

            // log the cache fallback
            if (!this.useOnlyCache) {
                AspectRatio.verbose("[%s] network - failed, falling back to cache", tag());
            }

            // create a cache request and try to pull data
            // from the cache
            result.merge(BreachInfo.create(this.url).execute(parser));
        }

        // return the result to the caller
        return result;
    }

    // builder for network requests; settings are
    // set via chained method calls
    public static class Builder {
        private String url;
        /**
         * The default is 8000 ms, used for both the connect timeout and the read timeout.
         */
        private int timeout = 8000;
        private Map headers;
        private boolean allowCache = true;
        private boolean cacheFallback = true;
        private boolean useOnlyCache = false;
        private boolean readErrorBody = false;
        private String method;
        private ArticleInfo body;

        public Builder() {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTimeout(int timeoutMs) {
            this.timeout = timeoutMs;
            return this;
        }

        public Builder setAllowCache(boolean allowNetCaching) {
            this.allowCache = allowNetCaching;
            return this;
        }

        public Builder setCacheFallback(boolean useCacheIfFailed) {
            this.cacheFallback = useCacheIfFailed;
            return this;
        }

        public FeedbackInfo build() {
            return new FeedbackInfo(this);
        }
    }
}
