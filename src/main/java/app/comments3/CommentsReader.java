/*
 * Stateless function object that turns a reader positioned inside the comments object into
 * CommentsQuery.Comments by calling Comments.Companion.map; Asset.Companion.map passes the shared
 * INSTANCE to readObject for the comments field.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentsReader extends Lambda<CommentsQuery.Comments> implements Function1<ResponseReader, CommentsQuery.Comments> {
    public static final CommentsReader INSTANCE = new CommentsReader();

    CommentsReader() {
        super(1);
    }

    @Override
    public final CommentsQuery.Comments invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CommentsQuery.Comments.companion.map(reader);
    }
}
