/*
 * Stateless function object that maps a reader positioned inside the asset response object to
 * CommentsQuery.Asset by calling Asset.Companion.map; Data.Companion.map passes the shared
 * INSTANCE to readObject.
 */
package app.comments3;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssetReader extends Lambda<CommentsQuery.Asset> implements Function1<ResponseReader, CommentsQuery.Asset> {
    public static final AssetReader INSTANCE = new AssetReader();

    AssetReader() {
        super(1);
    }

    @Override
    public final CommentsQuery.Asset invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CommentsQuery.Asset.companion.map(reader);
    }
}
