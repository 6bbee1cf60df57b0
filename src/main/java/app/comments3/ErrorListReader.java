/*
 * Function1 singleton that CreateComment.Companion.map passes for the errors list; for each item
 * reader it calls that reader's a with ErrorReader.INSTANCE and casts the result to Error.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorListReader extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorListReader INSTANCE = new ErrorListReader();

    ErrorListReader() {
        super(1);
    }

    public final CreateCommentMutation.Error read(n_2.b_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return (CreateCommentMutation.Error) reader.a(ErrorReader.INSTANCE);
    }

    @Override
    public Object invoke(Object o) {
        return read((n_2.b_2) o);
    }
}
