/*
 * Function object that turns the reader passed in into a CommentCountQuery.Asset via
 * Asset.Companion.fromResponse; Data.Companion.fromResponse hands its shared INSTANCE to the
 * reader for the nested asset field.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssetMapper extends Lambda implements Function1 {
    public static final AssetMapper INSTANCE = new AssetMapper();

    AssetMapper() {
        super(1);
    }

    public final CommentCountQuery.Asset invoke(n_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CommentCountQuery.Asset.Companion.fromResponse(reader);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((n_2) o);
    }
}
