/*
 * Gives Volley one connection per request, routed through the first proxy that the default
 * ProxySelector picks for the URL, or direct when there is none.
 */
package com.sollario.downloads;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

/**
 * Volley's HttpURLConnection stack, opening each connection through the proxy that the system's proxy selector
 * names for its address.
 */
public class ProxiedHurlStack extends HurlStack {

    public ProxiedHurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        super(urlRewriter, sslSocketFactory);
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        // The connection stays direct when there is no selector, when the selector returns
        // nothing, or when the URL can't be turned into a URI.
        Proxy proxy = Proxy.NO_PROXY;
        try {
            ProxySelector selector = ProxySelector.getDefault();
            if (selector != null) {
                List<Proxy> proxies = selector.select(new URI(url.toString()));
                if (proxies != null && !proxies.isEmpty()) {
                    // Only the first listed proxy is used, and there is no fallback to the others.
                    proxy = proxies.get(0);
                }
            }
        } catch (URISyntaxException | IllegalArgumentException e) {
            proxy = Proxy.NO_PROXY;
        }
        return (HttpURLConnection) url.openConnection(proxy);
    }
}
