/*
 * Service interface that HttpClientFactory loads to obtain the engine factory.
 */
package app.httpclient;

import io.ktor.client.engine.HttpClientEngineFactory;

public interface HttpEngineProvider {
    HttpClientEngineFactory createEngineFactory();
}
