/*
 * Turns an Apollo ResponseReader into LoadMoreMyCommentsQuery.Data by delegating to its
 * companion's fromResponse.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreMyCommentsResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        // A null reader fails here, before any parsing.
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return LoadMoreMyCommentsQuery.Data.Companion.fromResponse(responseReader);
    }
}
