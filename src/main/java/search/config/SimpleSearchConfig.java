/*
 * Pairs an application id with an API key behind the AppCredentials interface. Both values are
 * stored as passed, with no null checks, and never change after construction.
 */
package search.config;

import com.algolia.search.model.APIKey;

import hc.ApplicationId;
import wb.AppCredentials;

public final class SimpleSearchConfig implements AppCredentials {
    private final ApplicationId applicationId;
    private final APIKey apiKey;

    public SimpleSearchConfig(ApplicationId applicationId, APIKey apiKey) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
    }

    @Override
    public ApplicationId getApplicationId() {
        return this.applicationId;
    }

    @Override
    public APIKey getApiKey() {
        return this.apiKey;
    }
}
