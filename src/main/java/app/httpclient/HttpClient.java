package app.httpclient;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The client HttpClientBuilder makes from a HttpClientConfig: a Ktor client on the engine with the
 * config's switches, on which the config's plugins and blocks are then installed. Its coroutine
 * context (with the client's job) and attributes are the Ktor client's.
 */
public final class HttpClient implements CoroutineScope {
    private final HttpClientConfig config;
    private final io.ktor.client.HttpClient client;

    public HttpClient(HttpClientEngine engine, HttpClientConfig config, boolean manageEngine) {
        this.config = config;
        io.ktor.client.HttpClientConfig<HttpClientEngineConfig> clientConfig = new io.ktor.client.HttpClientConfig<>();
        clientConfig.setFollowRedirects(config.isFollowRedirects());
        clientConfig.setExpectSuccess(config.isExpectSuccess());
        clientConfig.setDevelopmentMode(config.isDevelopmentMode());
        this.client = new io.ktor.client.HttpClient(engine, clientConfig, manageEngine);
        config.configureClient(this);
    }

    public HttpClientConfig getConfig() {
        return this.config;
    }

    /** The Ktor client the plugins are installed on. */
    public io.ktor.client.HttpClient getClient() {
        return this.client;
    }

    public Attributes getAttributes() {
        return this.client.getAttributes();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.client.getCoroutineContext();
    }
}
