/*
 * Stateless function that builds one Error through Error.Companion.fromResponse; ErrorListReaderFn
 * passes it to each list item's reader, and the untyped invoke casts its argument and then
 * delegates.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorReaderFn extends Lambda implements Function1 {
    public static final ErrorReaderFn INSTANCE = new ErrorReaderFn();

    ErrorReaderFn() {
        super(1);
    }

    public final DeleteLikeActionMutation.Error invoke(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return DeleteLikeActionMutation.Error.Companion.fromResponse(reader);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2) o);
    }
}
