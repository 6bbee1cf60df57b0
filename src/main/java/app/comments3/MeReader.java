/*
 * Adapts Me.Companion.fromResponse into a one-argument Kotlin function, so
 * Data.Companion.fromResponse can pass the shared INSTANCE to ResponseReader.readObject.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MeReader extends Lambda implements Function1 {
    public static final MeReader INSTANCE = new MeReader();

    public final LoadMoreMyCommentsQuery.Me invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LoadMoreMyCommentsQuery.Me.Companion.fromResponse(responseReader);
    }

    MeReader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ResponseReader) o);
    }
}
