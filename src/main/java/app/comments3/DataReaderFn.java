package app.comments3;

import bd.n_2;

import l20.l_2;

import m20.t_2;
import m20.u_2;

/**
 * Reads the deleteLikeAction object field into an Action; one shared instance is used because it
 * holds no state.
 */
final class DataReaderFn extends u_2 implements l_2 {
    public static final DataReaderFn INSTANCE = new DataReaderFn();

    DataReaderFn() {
        super(1);
    }

    public final DeleteLikeActionMutation.Action invoke(n_2 reader) {
        t_2.g(reader, "reader");
        return DeleteLikeActionMutation.Action.Companion.fromResponse(reader);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2) o);
    }
}
