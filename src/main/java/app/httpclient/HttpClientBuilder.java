/*
 * Builds an HttpClient by creating a fresh HttpClientConfig, running the caller's block on it, and
 * passing the result to the client constructor. createClient wraps an engine the caller already
 * has and passes false as the third argument. createClientWithFactory first asks the factory for
 * an engine built from the config's engine settings, then passes true and ties the engine's close
 * to completion of the client's Job.
 */
package app.httpclient;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.HttpClientEngineFactory;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public abstract class HttpClientBuilder {
    public static final HttpClient createClient(HttpClientEngine engine, Function1<? super HttpClientConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(block, "block");
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        block.invoke(httpClientConfig);
        // No completion handler is attached in this path, so this method never closes the engine.
        return new HttpClient(engine, httpClientConfig, false);
    }

    public static final HttpClient createClientWithFactory(HttpClientEngineFactory engineFactory, Function1<? super HttpClientConfig, Unit> block) {
        Intrinsics.checkNotNullParameter(engineFactory, "engineFactory");
        Intrinsics.checkNotNullParameter(block, "block");
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        block.invoke(httpClientConfig);
        HttpClientEngine engine = engineFactory.create(httpClientConfig.getEngineConfig());
        HttpClient httpClient = new HttpClient(engine, httpClientConfig, true);
        CoroutineContext.Element element = httpClient.getCoroutineContext().get(Job.Key);
        Intrinsics.checkNotNull(element);
        // The engine created here is owned by the client and closed when its job completes.
        ((Job) element).invokeOnCompletion(new HttpClientBuilder$createClientWithFactory$1(engine));
        return httpClient;
    }
}
