/*
 * Function1 singleton that ErrorListReader hands to each list item; invoke casts its argument to
 * n_2 and returns Error.Companion.map of it, which requires both Error strings to be non-null.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorReader INSTANCE = new ErrorReader();

    ErrorReader() {
        super(1);
    }

    public final CreateCommentMutation.Error read(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CreateCommentMutation.Error.Companion.map(reader);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2) o);
    }
}
