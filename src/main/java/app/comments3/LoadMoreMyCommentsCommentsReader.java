/*
 * Reads LoadMoreMyCommentsQuery.Comments from an Apollo ResponseReader, as one shared, stateless
 * function object.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class LoadMoreMyCommentsCommentsReader extends Lambda implements Function1 {
    public static final LoadMoreMyCommentsCommentsReader INSTANCE = new LoadMoreMyCommentsCommentsReader();

    public final LoadMoreMyCommentsQuery.Comments invoke(ResponseReader responseReader) {
        // The null check reports the parameter as reader, not responseReader.
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LoadMoreMyCommentsQuery.Comments.Companion.fromResponse(responseReader);
    }

    LoadMoreMyCommentsCommentsReader() {
        super(1);
    }

    /**
     * Bridge for Function1 callers: the cast requires a ResponseReader.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ResponseReader) o);
    }
}
