/*
 * Static entry point that rejects null arguments and returns a new `IndexClient` typed as
 * `ub.c_2`.
 */
package client;

import com.algolia.search.model.IndexName;

import kotlin.jvm.internal.Intrinsics;

import app.http2.d_2;

public abstract class IndexClientFactory {
    public static final ub.c_2 createIndexClient(d_2 httpClient, IndexName indexName) {
        Intrinsics.checkNotNullParameter(httpClient, "transport");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return new IndexClient(httpClient, indexName);
    }
}
