/*
 * Reads a Connection page from an n_2 reader as a shared, stateless function object.
 */
package app.comments3;

import bd.n_2;

import app.comments4.Connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadMoreCommentsConnectionReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final LoadMoreCommentsConnectionReader INSTANCE = new LoadMoreCommentsConnectionReader();

    LoadMoreCommentsConnectionReader() {
        super(1);
    }

    public final Connection readConnection(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Connection.Companion.read starts at level 0, so nodes carry replies down to MAX_LEVEL
        // and only top-level nodes read parent.
        return Connection.Companion.read(reader);
    }

    /**
     * The generic argument must be an n_2 or the cast throws.
     */
    @Override
    public Object invoke(Object p) {
        return readConnection((n_2) p);
    }
}
