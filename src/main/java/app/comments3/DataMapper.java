/*
 * Parses a DeleteLikeAction response by rejecting a null reader and returning the Data built by
 * Data.Companion.fromResponse.
 */
package app.comments3;

import bd.m_2;
import bd.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class DataMapper implements m_2 {
    @Override
    public Object a(n_2 responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return DeleteLikeActionMutation.Data.Companion.fromResponse(responseReader);
    }
}
