/*
 * Builds the credentials for a search client by wrapping an application id and an API key in a
 * SimpleSearchConfig.
 */
package search.config;

import com.algolia.search.model.APIKey;

import hc.ApplicationId;
import wb.AppCredentials;

public abstract class SearchConfigFactory {

    public static final AppCredentials create(ApplicationId applicationId, APIKey apiKey) {
        return new SimpleSearchConfig(
                applicationId,
                apiKey
        );
    }

}
