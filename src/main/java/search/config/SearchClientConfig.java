/*
 * Holds the settings a search client needs and exposes them through the ClientConfig interface,
 * returning each value exactly as passed to the constructor. The constructor assigns every setting
 * first and then hands this object to PluginsFactory to build the HTTP client, which getHttpClient
 * later returns. Backoff computation and closing are not implemented here; both pass this config
 * to the shared implementations in ClientConfig.DefaultsImpls.
 */
package search.config;

import com.algolia.search.model.APIKey;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.httpclient.HttpClient;
import dz.ProxyConfig;
import fc.LogLevel;
import fc.Logger;
import hc.ApplicationId;
import l20.RequestTransformer;
import qc.RetryContext;
import wb.ClientConfig;
import wb.CompressionType;
import wb.RetryPolicy;
import app.plugins.PluginsFactory;

public final class SearchClientConfig implements ClientConfig {
    private final ApplicationId applicationId;
    private final APIKey apiKey;
    private final long connectTimeout;
    private final long readTimeout;
    private final LogLevel logLevel;
    /**
     * Both collections are stored by reference rather than copied, so later changes a caller makes
     * to them show through the getters.
     */
    private final List hosts;
    private final Map headers;
    private final ProxyConfig proxyConfig;
    private final RequestTransformer requestTransformer;
    private final CompressionType compression;
    private final Logger logger;
    private final HttpClient httpClient;

    public SearchClientConfig(ApplicationId applicationId, APIKey apiKey, long connectTimeout, long readTimeout, LogLevel logLevel, List hosts, Map headers, ProxyConfig proxyConfig, RequestTransformer requestTransformer, CompressionType compression, Logger logger) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.logLevel = logLevel;
        this.hosts = hosts;
        this.headers = headers;
        this.proxyConfig = proxyConfig;
        this.requestTransformer = requestTransformer;
        this.compression = compression;
        this.logger = logger;
        // This runs last so that every other field is already assigned when this object is handed
        // to the factory; moving it earlier would expose unassigned fields to the factory.
        this.httpClient = PluginsFactory.create(this);
    }

    @Override
    public RequestTransformer getRequestTransformer() { return this.requestTransformer; }


    @Override
    public Map getHeaders() { return this.headers; }


    @Override
    public long getConnectTimeout() { return this.connectTimeout; }


    @Override
    public List getHosts() { return this.hosts; }


    @Override
    public Logger getLogger() { return this.logger; }


    @Override
    public CompressionType getCompression() { return this.compression; }

    @Override
    public long computeBackoff(RetryContext retryContext, RetryPolicy retryPolicy) {
        // The wait between retries comes from the shared default implementation, which receives
        // this config along with the retry context and policy.
        return ClientConfig.DefaultsImpls.computeBackoff(this, retryContext, retryPolicy);
    }

    @Override
    public ApplicationId getApplicationId() {
        return this.applicationId; } @Override public void close() throws IOException {
        // Closing passes this config to the shared default implementation.
        ClientConfig.DefaultsImpls.close(this);
    }


    @Override
    public LogLevel getLogLevel() { return this.logLevel; }


    @Override
    public long getReadTimeout() { return this.readTimeout; }


    @Override
    public ProxyConfig getProxyConfig() { return this.proxyConfig; }


    @Override
    public HttpClient getHttpClient() { return this.httpClient; }


    @Override
    public APIKey getApiKey() { return this.apiKey; }

}
