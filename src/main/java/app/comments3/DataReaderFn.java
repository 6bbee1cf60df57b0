/*
 * Stateless one-argument function that Data.Companion.fromResponse hands to the reader to turn the
 * deleteLikeAction object into an Action; the untyped invoke casts its argument and delegates to
 * the typed one.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataReaderFn extends Lambda implements Function1 {
    public static final DataReaderFn INSTANCE = new DataReaderFn();

    DataReaderFn() {
        super(1);
    }

    public final DeleteLikeActionMutation.Action invoke(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return DeleteLikeActionMutation.Action.Companion.fromResponse(reader);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2) o);
    }
}
