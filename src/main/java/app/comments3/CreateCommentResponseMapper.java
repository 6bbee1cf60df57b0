/*
 * Entry point of response parsing: a requires a non-null reader and returns the Data2 that
 * Data2.Companion.map builds from it.
 */
package app.comments3;

import bd.m_2;
import bd.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommentResponseMapper implements m_2 {
    @Override
    public Object a(n_2 responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return CreateCommentMutation.Data2.Companion.map(responseReader);
    }
}
