/*
 * Declares one call that loads configs for the given map, with two Function2 callbacks and a
 * coroutine Continuation.
 */
package session.config;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * responsible for retrieving session configurations.
 */
public interface ConfigFetcher {
    Object loadConfigs(Map installationId, Function2 firstCallback, Function2 secondCallback, Continuation continuation);
}
