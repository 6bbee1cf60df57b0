package app.httpclient;

import dz.g_2;

/**
 * Loaded through ServiceLoader; HttpClientFactory uses the first provider found.
 */
public interface HttpEngineProvider {
    g_2 createEngineFactory();
}
