package algolia.client;

import options.RequestOptionsKt;
import request.RequestOptions;

/**
 * A user agent request
 */
public abstract class UserAgentRequests {
    /**
     * Configure a {@link RequestOptions options} block with a user agent header
     *
     * @param options The options to configure
     * @return The configured options
     */
    public static final RequestOptions withUserAgent(RequestOptions options) {
        // The header logic lives in one shared stateless lambda, so applying it never allocates a
        // new configurator per request.
        return RequestOptionsKt.apply(options, UserAgentConfigurator.INSTANCE);
    }
}
