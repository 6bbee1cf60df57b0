/*
 * Function1 singleton that CreateComment.Companion.map passes for the nullable comment field;
 * invoke casts its argument to n_2 and returns the Comment that Comment.Companion.map builds from
 * it.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CommentReader INSTANCE = new CommentReader();

    CommentReader() {
        super(1);
    }

    public final CreateCommentMutation.Comment read(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CreateCommentMutation.Comment.Companion.map(reader);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2) o);
    }
}
