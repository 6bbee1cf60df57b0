package net.jalvovia;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetcher that uses the built in {@link HttpURLConnection} to fetch the url
 */
public class HttpUrlFetcher implements HttpFetcher {
    @Override
    public HttpResponse fetch(String urlString) throws IOException {
        // A malformed url string makes this constructor throw MalformedURLException, an
        // IOException subtype, so callers see it as a fetch failure.
        URL url = new URL(urlString);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("GET");
        // The connection is opened before the response wrapper is built, so connect errors surface
        // here rather than on first read.
        con.connect();
        return new HttpConnectionResponse(con);
    }
}
