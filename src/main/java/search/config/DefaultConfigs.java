/*
 * Supplies a fixed default log level of None through one static getter.
 */
package search.config;

import fc.LogLevel;

public abstract class DefaultConfigs {

    private static final LogLevel DEFAULT_LOG_LEVEL = LogLevel.None;

    public static final LogLevel getDefaultLogLevel() { return DEFAULT_LOG_LEVEL; }

}
