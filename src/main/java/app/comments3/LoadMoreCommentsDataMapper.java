/*
 * Builds LoadMoreCommentsQuery.Data from the response reader, rejecting a null reader first.
 */
package app.comments3;

import bd.m_2;
import bd.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreCommentsDataMapper implements m_2 {
    @Override
    public Object a(n_2 responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return LoadMoreCommentsQuery.Data.Companion.read(responseReader);
    }
}
