/*
 * Builds an Apollo GraphQL client for one server URL, sending its requests through the
 * OkHttpClient the caller supplies. Values of the DATE custom scalar go through a
 * SecondaryStringAdapter, so they reach callers as unparsed strings.
 */
package app.approval;

import com.sylavel.api.content.comments.type.CustomType;

import com.apollographql.apollo.ApolloClient;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import standin.StandInUrl;

public final class ApiClientFactory {
    private final String serverUrl;
    private final PrimaryStringAdapter primaryAdapter = new PrimaryStringAdapter();
    private final SecondaryStringAdapter secondaryAdapter = new SecondaryStringAdapter();

    public ApiClientFactory(String serverUrl) {
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        this.serverUrl = serverUrl;
    }

    /**
     * Each call builds a new client, and the stored URL is passed through StandInUrl.rebase at
     * build time rather than in the constructor.
     */
    public final ApolloClient createApiClient(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        ApolloClient apiClient = ApolloClient.builder()
                .serverUrl(StandInUrl.rebase(serverUrl))
                .addCustomTypeAdapter(CustomType.DATE, secondaryAdapter)
                .okHttpClient(okHttpClient)
                .build();
        Intrinsics.checkNotNullExpressionValue(apiClient, "build(...)");
        return apiClient;
    }
}
