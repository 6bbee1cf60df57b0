/*
 * Stateless function object that Comments.Fragments.Companion.map passes to readFragment. It
 * builds the Connection fragment from that same reader by calling Connection.companion.map, and
 * throws if given a null reader.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.comments4.Connection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionReader extends Lambda<Connection> implements Function1<ResponseReader, Connection> {
    public static final ConnectionReader INSTANCE = new ConnectionReader();

    ConnectionReader() {
        super(1);
    }

    @Override
    public final Connection invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Connection.companion.map(reader);
    }
}
