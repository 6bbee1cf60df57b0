/*
 * Picks the HTTP engine once, when the class is initialised, and builds clients on it.
 * ServiceLoader discovers HttpEngineProvider implementations; the first one is asked for an engine
 * factory, and create hands that factory to createClientWithFactory.
 */
package app.httpclient;

import io.ktor.client.engine.HttpClientEngineFactory;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public abstract class HttpClientFactory {
    private static final List<HttpEngineProvider> engineProviders;
    private static final HttpClientEngineFactory engineFactory;

    static {
        ServiceLoader<HttpEngineProvider> loader = ServiceLoader.load(HttpEngineProvider.class, HttpEngineProvider.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(loader, "load(it, it.classLoader)");
        engineProviders = CollectionsKt.toList(loader);
        // "First" follows the iteration order ServiceLoader reports, so with several providers on
        // the classpath the choice depends on that order.
        HttpEngineProvider provider = (HttpEngineProvider) CollectionsKt.firstOrNull(engineProviders);
        HttpClientEngineFactory factory;
        // No provider or a null factory fails class initialisation, so every later use of the
        // class fails too.
        if (provider == null || (factory = provider.createEngineFactory()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html".toString());
        }
        engineFactory = factory;
    }

    public static final HttpClient create(Function1<? super HttpClientConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return HttpClientBuilder.createClientWithFactory(engineFactory, block);
    }
}
