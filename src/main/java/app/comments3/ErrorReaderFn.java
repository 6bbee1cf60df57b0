package app.comments3;

import bd.n_2;

import l20.l_2;

import m20.t_2;
import m20.u_2;

/**
 * Reads a single errors element object into an Error; it has no state, so the one instance is
 * shared.
 */
final class ErrorReaderFn extends u_2 implements l_2 {
    public static final ErrorReaderFn INSTANCE = new ErrorReaderFn();

    ErrorReaderFn() {
        super(1);
    }

    public final DeleteLikeActionMutation.Error invoke(n_2 reader) {
        t_2.g(reader, "reader");
        return DeleteLikeActionMutation.Error.Companion.fromResponse(reader);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2) o);
    }
}
