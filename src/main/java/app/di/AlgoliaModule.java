/*
 * Builds the search client and the two Searchers used for content search and for query
 * suggestions. Both searchers take a client such as the one from createSearchClient. INSTANCE is
 * the only instance, since the constructor is private.
 */
package app.di;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.IndexName;

import com.sylavel.handset.utils.ApiKeys;

import kotlin.jvm.internal.Intrinsics;

import searchclient.SearchClient;
import searchclient.SearchClients;

import searcher.SearchTrigger;
import searcher.Searcher;
import searcher.Searchers;

import searchlogging.LogLevel;

import searchmodel.ApplicationId;

public final class AlgoliaModule {

    public static final AlgoliaModule INSTANCE = new AlgoliaModule();

    private AlgoliaModule() {
    }

    public Searcher createContentIndex(SearchClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Differs from createQuerySuggestionsIndex only in the index name; every other argument is
        // passed the same way.
        return Searchers.create(client, new IndexName("prod_plnn_content_bylatest"), null, null, false, null, null, SearchTrigger.Companion.of(2), 124, null);
    }

    public Searcher createQuerySuggestionsIndex(SearchClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        return Searchers.create(client, new IndexName("prod_plnn_content_bylatest_query_suggestions"), null, null, false, null, null, SearchTrigger.Companion.of(2), 124, null);
    }

    public SearchClient createSearchClient() {
        // The API key is read from ApiKeys each time a client is created, and logging is set to
        // LogLevel.All.
        return SearchClients.create(new ApplicationId("YOUR_ALGOLIA_APP_ID"), new APIKey(ApiKeys.INSTANCE.getAlgoliaApiKey()), LogLevel.All);
    }
}
