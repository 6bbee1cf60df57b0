/*
 * Starts response parsing: takes the root reader and builds MyCommentsQuery.Data2 through its
 * companion's map.
 */
package app.comments3;

import bd.m_2;
import bd.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseFieldMapper implements m_2 {
  @Override
  public Object a(n_2 reader) {
    Intrinsics.checkNotNullParameter(reader, "responseReader");
    return MyCommentsQuery.Data2.companion.map(reader);
  }
}
