package app.comments3;

import bd.m_2;
import bd.n_2;

import m20.t_2;

public final class ResponseMapper implements m_2 {
  @Override
  public Object a(n_2 responseReader) {
    // Entry point that turns a whole response into a Data object.
    t_2.h(responseReader, "responseReader");
    return CommentCountQuery.Data.Companion.fromResponse(responseReader);
  }
}
