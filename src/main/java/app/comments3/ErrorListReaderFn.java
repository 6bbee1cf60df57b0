/*
 * Per-item function that Action.Companion.fromResponse uses for the errors list: it calls the item
 * reader's a method with ErrorReaderFn and casts the result to Error. One shared INSTANCE serves
 * every call.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorListReaderFn extends Lambda implements Function1 {
    public static final ErrorListReaderFn INSTANCE = new ErrorListReaderFn();

    ErrorListReaderFn() {
        super(1);
    }

    public final DeleteLikeActionMutation.Error invoke(n_2.b_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return (DeleteLikeActionMutation.Error) reader.a(ErrorReaderFn.INSTANCE);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2.b_2) o);
    }
}
