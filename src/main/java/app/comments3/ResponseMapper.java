/*
 * Entry point for parsing a response: rejects a null reader, then builds CommentCountQuery.Data
 * via Data.Companion.fromResponse.
 */
package app.comments3;

import bd.m_2;
import bd.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements m_2 {
  @Override
  public Object a(n_2 responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    return CommentCountQuery.Data.Companion.fromResponse(responseReader);
  }
}
