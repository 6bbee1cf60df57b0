/*
 * Reads a Connection page from an Apollo ResponseReader for LoadMoreMyCommentsQuery, through one
 * shared INSTANCE.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.comments4.Connection;

final class LoadMoreMyCommentsConnectionReader extends Lambda implements Function1 {
    public static final LoadMoreMyCommentsConnectionReader INSTANCE = new LoadMoreMyCommentsConnectionReader();

    public final Connection invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // fromResponse goes through map, which wraps the reader in n_2.Forward and reads from
        // level 0, the top of the reply nesting.
        return Connection.companion.fromResponse(responseReader);
    }

    LoadMoreMyCommentsConnectionReader() {
        super(1);
    }

    /**
     * The generic argument must be a ResponseReader or the cast throws.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((ResponseReader) o);
    }
}
