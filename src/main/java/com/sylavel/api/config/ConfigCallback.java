/*
 * Receives the outcome of a config fetch: a parsed config or an exception.
 */
package com.sylavel.api.config;

public interface ConfigCallback {
    void onError2(Exception ex);
    void onSuccess2(Object config);
}
