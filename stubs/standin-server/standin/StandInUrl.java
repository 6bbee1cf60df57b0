/*
 * The one setting that points the app's base URLs at the stand-in server (standin.StandInServer):
 * the system property "standin.url" (e.g. http://127.0.0.1:40123/). The code that builds a base URL
 * passes the URL it names through rebase(); with the property unset the URL is kept as it is.
 * "https://host/path" becomes "<standin.url>host/path" (the host is the first path segment, which is
 * the server's data layout), and a URL with no path gets the trailing "/" that Retrofit needs.
 */
package standin;

import java.net.URI;

public final class StandInUrl {

    public static final String PROPERTY = "standin.url";

    private StandInUrl() {
    }

    public static String rebase(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null || url.startsWith(base)) {
            return url;
        }
        URI uri = URI.create(url);
        if (uri.getHost() == null) {
            return url;
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        return (base.endsWith("/") ? base : base + "/") + uri.getHost() + path + query;
    }
}
