/*
 * Function1 singleton that Data2.Companion.map passes for the createComment field; invoke casts
 * its argument to n_2 and returns what CreateComment.Companion.map builds from it, or throws
 * ClassCastException for another type.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateCommentReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final CreateCommentReader INSTANCE = new CreateCommentReader();

    CreateCommentReader() {
        super(1);
    }

    public final CreateCommentMutation.CreateComment read(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CreateCommentMutation.CreateComment.Companion.map(reader);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2) o);
    }
}
