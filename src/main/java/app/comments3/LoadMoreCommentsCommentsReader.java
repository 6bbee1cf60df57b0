/*
 * Reads LoadMoreCommentsQuery.Comments from an n_2 reader through one shared, stateless INSTANCE.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadMoreCommentsCommentsReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final LoadMoreCommentsCommentsReader INSTANCE = new LoadMoreCommentsCommentsReader();

    LoadMoreCommentsCommentsReader() {
        super(1);
    }

    public final LoadMoreCommentsQuery.Comments readComments(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LoadMoreCommentsQuery.Comments.Companion.read(reader);
    }

    /**
     * Generic Function1 entry: the cast throws ClassCastException for anything but an n_2, and a
     * null then fails the check in readComments.
     */
    @Override
    public Object invoke(Object p) {
        return readComments((n_2) p);
    }
}
