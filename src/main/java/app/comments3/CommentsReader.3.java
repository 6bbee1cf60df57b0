package app.comments3;

import bd.ResponseReader;

import m20.Intrinsics;
import m20.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * A function object the reader calls on the nested "comments" object.
 */
final class CommentsReader extends Lambda implements Function1 {
    public static final CommentsReader INSTANCE = new CommentsReader();

    public final LoadMoreMyCommentsQuery.Comments invoke(ResponseReader responseReader) {
        Intrinsics.g(responseReader, "reader");
        return LoadMoreMyCommentsQuery.Comments.Companion.fromResponse(responseReader);
    }

    CommentsReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge required by Function1; the argument must be a ResponseReader.
        return invoke((ResponseReader) o);
    }
}
