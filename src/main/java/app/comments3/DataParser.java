/*
 * Root response mapper returned by CommentsQuery.responseFieldMapper; the library parser calls map
 * with the root reader, which goes straight to Data.Companion.map.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;

public final class DataParser implements ResponseFieldMapper<CommentsQuery.Data> {
    @Override
    public CommentsQuery.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return CommentsQuery.Data.companion.map(responseReader);
    }
}
