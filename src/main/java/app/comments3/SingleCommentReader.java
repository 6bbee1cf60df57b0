/*
 * Function1 singleton that Fragments.Companion.map passes to read the fragment; invoke casts its
 * argument to n_2 and returns what SingleComment.Mapper.read builds, which Fragments then requires
 * to be non-null.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingleCommentReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleCommentReader INSTANCE = new SingleCommentReader();

    SingleCommentReader() {
        super(1);
    }

    public final app.comments4.SingleComment read(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return app.comments4.SingleComment.Mapper.read(reader);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2) o);
    }
}
