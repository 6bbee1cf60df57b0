package net.jalvovia;

import java.io.IOException;

/**
 * Abstract interface to Http Fetchers
 */
public interface HttpFetcher {
    /**
     * Fetch the given url
     * @param uri The uri to fetch
     * @return The HTTP Response
     * @throws IOException if the url could not be fetched
     */
    public HttpResponse fetch(String uri) throws IOException;
}
