/*
 * Sets the X-Algolia-Agent header on request options to a formatted agent string, followed by a
 * version when one exists, and is exposed as a one-argument Kotlin function through the shared
 * INSTANCE.
 */
package algolia.client;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import agent.AgentInfo;
import info.VersionInfo;
import request.RequestOptions;

/**
 * Default user agent configuration logic
 */
final class UserAgentConfigurator extends Lambda implements Function1 {
    public static final UserAgentConfigurator INSTANCE = new UserAgentConfigurator();

    UserAgentConfigurator() {
        // The 1 passed to Lambda is the function's arity, matching the single-argument invoke.
        super(1);
    }

    public final void configure(RequestOptions requestOptions) {
        StringBuilder agentBuilder = new StringBuilder();
        agentBuilder.append(AgentInfo.format("InstantSearchAndroid"));

        String version = VersionInfo.getVersion();
        // A null version leaves only the formatted agent, with no trailing separator.
        if (version != null) {
            agentBuilder.append("; " + version);
        }

        String agent = agentBuilder.toString();
        requestOptions.setHeader("X-Algolia-Agent", agent);
    }

    @Override
    public Object invoke(Object requestOptions) {
        this.configure((RequestOptions) requestOptions);
        return Unit.INSTANCE;
    }
}
